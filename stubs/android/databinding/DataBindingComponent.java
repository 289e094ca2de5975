// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime (not served). The
// compiler generates getters here for instance binding adapters; every adapter this app uses is static,
// so the component has no members.
package android.databinding;

public interface DataBindingComponent {
}
