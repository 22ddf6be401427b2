/*
 * A Fragment subclass whose A and z overrides only call the superclass, while F sets the inherited
 * F field to true.
 */
package app.history;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void F() {
        F = true;
    }

    @Override
    public void A(Bundle savedInstanceState) {

        super.A(savedInstanceState);

    }

    @Override
    public void z(Context context) {
        super.z(context);

    }
}
