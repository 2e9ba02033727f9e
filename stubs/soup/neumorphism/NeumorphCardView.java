/*
 * Stand-in for the neumorphism library's NeumorphCardView, which no registry here serves: a plain
 * card container with a solid background that turns darker while pressed. It draws no soft shadow.
 */
package soup.neumorphism;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFFB0BEC5));
        background.addState(new int[0], new ColorDrawable(0xFFECEFF1));
        setBackground(background);
    }
}
