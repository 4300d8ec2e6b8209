// Stand-in for JEI (mezz.jei.api): a small working replacement.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
