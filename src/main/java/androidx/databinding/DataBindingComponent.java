package androidx.databinding;

/**
 * The component that binding adapters may ask for; the data-binding compiler writes it in a
 * Gradle build. This app's layouts use no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
