package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens; they use only what AppCompatActivity offers.
 */
public class BaseActivity extends AppCompatActivity {
}
