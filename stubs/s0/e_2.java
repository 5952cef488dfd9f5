// Stand-in for AndroidX ViewPager.OnPageChangeListener (only the members this app calls).
package s0;

/** Told when the pager shows another page. */
public interface e_2 {
    /** A new page was selected (onPageSelected). */
    void a(int position);
}
