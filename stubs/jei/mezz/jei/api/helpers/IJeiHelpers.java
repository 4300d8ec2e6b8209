// Stand-in for JEI (mezz.jei.api): a small working replacement.
package mezz.jei.api.helpers;

public interface IJeiHelpers {

    IGuiHelper getGuiHelper();
}
