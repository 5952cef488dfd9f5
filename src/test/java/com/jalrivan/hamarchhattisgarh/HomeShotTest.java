package com.jalrivan.hamarchhattisgarh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;
import app.home.HomeFragment;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
public class HomeShotTest extends AppTest {
    void shot(HomeActivity home, String name) throws Exception {
        View root = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target-home/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    @Test
    public void shots() throws Exception {
        HomeActivity home = HomeTest.startHome();
        HomeFragment f = (HomeFragment) home.homeFragment;
        waitUntil(() -> HomeTest.loadersHidden(f));
        Thread.sleep(1500);
        waitUntil(() -> true);
        shot(home, "home");
        home.findViewById(R.id.second_tab).performClick();
        waitUntil(() -> HomeTest.rows(((app.home.DateFilterDialog) home.secondFragment).binding.mainContent).getChildCount() > 0);
        shot(home, "updates");
        home.findViewById(R.id.home_menu_button).performClick();
        waitUntil(() -> true);
        shot(home, "drawer");
    }
}
