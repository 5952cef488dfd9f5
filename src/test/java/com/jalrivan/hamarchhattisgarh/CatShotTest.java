package com.jalrivan.hamarchhattisgarh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.*;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatShotTest extends AppTest {
    static void shot(Activity a, String name) throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) waitUntil(() -> true);
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target-cat/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        CategoriesActivity c = start(CategoriesActivity.class, new Intent());
        shot(c, "categories");
        shot(start(SubCategoryActivity.class, new Intent().putExtra("title", "Waterfalls").putExtra("cat_id", "1")), "sub");
        shot(start(TopDestinationsActivity.class, new Intent()), "top");
        shot(start(LifestyleActivity.class, new Intent()), "lifestyle");
        LifeStyleListActivity l = start(LifeStyleListActivity.class, new Intent().putExtra("title", "Food").putExtra("id", "2"));
        shot(l, "lslist");
        CatalogueTest.tap(l.binding.itemList, 0);
        shot(follow(l), "lsdetail");
        shot(start(ViewAllActivity.class, new Intent().putExtra("title", "Waterfalls").putExtra("tag", "more").putExtra("cat_id", "1")), "viewall");
        shot(start(ViewAllActivity.class, new Intent().putExtra("title", "Search").putExtra("tag", "search").putExtra("query", "zzz")), "empty");
    }
}
