// Stand-in for JEI (mezz.jei): a small working host that loads a @JeiPlugin and keeps what it registers.
package mezz.jei;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public final class StandInJei {

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
    }

    /** What createDrawableIngredient makes: 16x16, draws nothing, keeps its ingredient. */
    public record Ingredient(Object ingredient) implements IDrawable {
        public int getWidth() {
            return 16;
        }

        public int getHeight() {
            return 16;
        }

        /**
         * Draws nothing, unlike JEI's drawable ingredient, which renders the ingredient; tests can
         * read the ingredient back from the record instead.
         */
        public void draw(GuiGraphics guiGraphics, int x, int y) {
        }
    }

    private final IModPlugin plugin;
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public StandInJei(Class<? extends IModPlugin> pluginClass) {
        if (!pluginClass.isAnnotationPresent(JeiPlugin.class)) {
            throw new IllegalArgumentException(pluginClass.getName() + " is not annotated with @JeiPlugin");
        }
        try {
            plugin = pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Registrar registrar = new Registrar();
        // Only these three hooks run, in the order JEI uses for them; JEI also calls other plugin
        // hooks, such as registerGuiHandlers and onRuntimeAvailable.
        plugin.registerCategories(registrar);
        plugin.registerRecipes(registrar);
        plugin.registerRecipeCatalysts(registrar);
    }

    public IModPlugin plugin() {
        return plugin;
    }

    public IRecipeCategory<?> category(RecipeType<?> type) {
        return categories.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) {
        return (List<T>) recipes.getOrDefault(type, List.of());
    }

    public List<ItemStack> catalysts(RecipeType<?> type) {
        return catalysts.getOrDefault(type, List.of());
    }

    public <T> List<Slot> layout(RecipeType<T> type, T recipe) {
        List<Slot> slots = new ArrayList<>();
        categoryOf(type).setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return new IRecipeSlotBuilder() {
                public IRecipeSlotBuilder addItemStack(ItemStack stack) {
                    slot.stacks().add(stack);
                    return this;
                }
            };
        }, recipe, new IFocusGroup() {
        });
        return slots;
    }

    public <T> void draw(RecipeType<T> type, T recipe, GuiGraphics g) {
        IRecipeCategory<T> category = categoryOf(type);
        category.getBackground().draw(g, 0, 0);
        category.draw(recipe, new IRecipeSlotsView() {
        }, g, 0, 0);
    }

    @SuppressWarnings("unchecked")
    private <T> IRecipeCategory<T> categoryOf(RecipeType<T> type) {
        return (IRecipeCategory<T>) categories.get(type);
    }

    private final class Registrar implements IRecipeCategoryRegistration, IRecipeRegistration,
            IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {

        public void addRecipeCategories(IRecipeCategory<?>... added) {
            for (IRecipeCategory<?> category : added) {
                // Keys by RecipeType instance, since this stub's RecipeType has no equals; JEI's
                // RecipeType compares uid and class, so an equal new instance would match there.
                categories.put(category.getRecipeType(), category);
            }
        }

        public IJeiHelpers getJeiHelpers() {
            return this;
        }

        public IGuiHelper getGuiHelper() {
            return this;
        }

        public <T> void addRecipes(RecipeType<T> type, List<T> added) {
            recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(added);
        }

        public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
            for (RecipeType<?> type : types) {
                catalysts.computeIfAbsent(type, k -> new ArrayList<>()).add(catalyst);
            }
        }

        public IDrawable createBlankDrawable(int width, int height) {
            return new IDrawable() {
                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }

                public void draw(GuiGraphics guiGraphics, int x, int y) {
                }
            };
        }

        public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
            return new Ingredient(ingredient);
        }
    }
}
