// Stand-in for Unity's player (the engine, not rebuilt): a plain placeholder where the game renders.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Activity activity) {
        super(activity);
        TextView game = new TextView(activity);
        game.setText("游戏");
        game.setTextColor(Color.WHITE);
        game.setBackgroundColor(Color.rgb(0, 100, 0));
        game.setGravity(Gravity.CENTER);
        addView(game, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
