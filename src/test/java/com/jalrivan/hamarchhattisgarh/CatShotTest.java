package com.jalrivan.hamarchhattisgarh;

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
    @Test
    public void shots() throws Exception {
        LifeStyleListActivity a = start(LifeStyleListActivity.class, new Intent().putExtra("title", "Food").putExtra("id", "2"));
        waitUntil(() -> CatalogueTest.loaded(a.binding.itemList));
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) waitUntil(() -> true);
        a.binding.itemList.getChildAt(0).clearAnimation();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target-cat/lslist.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
