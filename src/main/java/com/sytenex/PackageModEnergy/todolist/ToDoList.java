/*
 * Empty placeholder class with no fields or methods.
 */
package com.sytenex.PackageModEnergy.todolist;

public class ToDoList {
}
