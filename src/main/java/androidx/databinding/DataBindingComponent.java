package androidx.databinding;

/**
 * Generated per app by the databinding compiler (empty when the app has no instance BindingAdapters);
 * the databinding-runtime AAR does not ship it.
 */
public interface DataBindingComponent {
}
