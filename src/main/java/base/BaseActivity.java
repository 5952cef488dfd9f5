package base;

import e.l_2;

/**
 * Common superclass of the app's screens; they use only what AppCompatActivity offers.
 */
public class BaseActivity extends l_2 {
}
