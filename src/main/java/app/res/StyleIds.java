package app.res;

/**
 * Style 资源 ID
 * Each constant copies the R.style entry of the same name, so renaming or deleting the resource
 * breaks compilation here until this list is updated.
 */
public final class StyleIds {
    public static final int AppTheme_BlueDialog                          = R.style.AppTheme_BlueDialog;
    public static final int AppTheme_CustomDialog                        = R.style.AppTheme_CustomDialog;
}
