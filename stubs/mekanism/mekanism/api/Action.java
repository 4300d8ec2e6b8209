// Stand-in for Mekanism's API (mekanism.api.Action): a small working replacement.
package mekanism.api;

public enum Action {
    EXECUTE, SIMULATE;

    public boolean execute() {
        return this == EXECUTE;
    }
}
