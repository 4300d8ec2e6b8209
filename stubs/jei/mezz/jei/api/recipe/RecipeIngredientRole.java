// Stand-in for JEI (mezz.jei.api): a small working replacement.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT, CATALYST, RENDER_ONLY
}
