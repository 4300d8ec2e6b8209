// Stand-in for JEI (mezz.jei.api): a small working replacement.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
