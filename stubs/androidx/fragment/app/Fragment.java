/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package androidx.fragment.app;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment under the shrunk names the app calls. It runs on the framework
 * Fragment: each framework callback calls the shrunk method that the app overrides.
 */
public class Fragment extends android.app.Fragment {

    /** Set by the lifecycle methods to show that the superclass was called. */
    public boolean F;

    /**
     * Setting F is all these base methods do, and nothing here checks it, unlike AndroidX, where a
     * lifecycle override that skips super makes the fragment throw SuperNotCalledException.
     */
    public void z(Context context) {
        F = true;
    }

    public void y(Bundle savedInstanceState) {
        F = true;
    }

    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void A(Bundle savedInstanceState) {
        F = true;
    }

    public void K() {
        F = true;
    }

    public void J() {
        F = true;
    }

    public void D() {
        F = true;
    }

    public void F() {
        F = true;
    }

    public void B(Menu menu, MenuInflater inflater) {
    }

    public boolean I(MenuItem item) {
        return false;
    }

    /** The host's context. */
    public final Context f() {
        return getContext();
    }

    public final String s(int resId) {
        return getString(resId);
    }

    public final FragmentManager i() {
        return getFragmentManager();
    }

    public void X(Bundle args) {
        setArguments(args);
    }

    public void Y(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        z(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        y(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        A(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }

    @Override
    public void onPause() {
        super.onPause();
        J();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        D();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        F();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        B(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return I(item);
    }
}
