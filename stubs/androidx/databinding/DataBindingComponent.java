// Stand-in for the data-binding runtime (androidx.databinding:library), which the registry does not serve.
package androidx.databinding;

/**
 * Holder of the instance binding adapters. The app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
