/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package b.p.e;

/** Stand-in for AndroidX's DefaultItemAnimator under its shrunk name: rows change without animation. */
public class k {
}
