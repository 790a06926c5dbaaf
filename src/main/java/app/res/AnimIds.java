package app.res;

/**
 * Anim 资源 ID
 * Each constant copies the R.anim entry of the same name, so renaming or deleting the resource
 * breaks compilation here until this list is updated.
 */
public final class AnimIds {
    public static final int activity_enter_slide                         = R.anim.activity_enter_slide;
    public static final int activity_exit_slide                          = R.anim.activity_exit_slide;
}
