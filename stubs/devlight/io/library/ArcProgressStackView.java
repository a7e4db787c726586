/*
 * A model's setProgress changes nothing on screen until animateProgress runs, which moves each arc
 * from what it last showed to the new value over 350 ms; a new model shows its starting progress
 * at once. setColor shows at the next redraw, and setModels keeps the caller's list, so later
 * changes to that list are drawn too.
 */
package devlight.io.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ArcProgressStackView library view, which no registry here serves: it draws one
 * arc per model, the model's background colour under its colour filled to its progress (0 to
 * 100), and animateProgress moves the drawn arcs to the models' progress. Only what the app
 * calls.
 */
public class ArcProgressStackView extends View {

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    public static class Model {
        private final int bgColor;
        private float progress;
        private int color;
        private float drawnProgress;

        /**
         * The title is not drawn.
         */
        public Model(String title, float progress, int bgColor, int color) {
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
            this.drawnProgress = progress;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private List<Model> models = new ArrayList<>();
    private ValueAnimator animator;

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setModels(List<Model> models) {
        this.models = models;
        invalidate();
    }

    public List<Model> getModels() {
        return models;
    }

    public void animateProgress() {
        if (animator != null) {
            animator.cancel();
        }
        final float[] from = new float[models.size()];
        for (int i = 0; i < from.length; i++) {
            from[i] = models.get(i).drawnProgress;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(350);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                for (int i = 0; i < from.length && i < models.size(); i++) {
                    Model model = models.get(i);
                    model.drawnProgress = from[i] + (model.progress - from[i]) * fraction;
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            float inset = stroke / 2f + i * stroke * 1.5f;
            arcBounds.set(inset, inset, size - inset, size - inset);
            paint.setColor(model.bgColor);
            canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, paint);
            paint.setColor(model.color);
            canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * model.drawnProgress / 100f, false, paint);
        }
    }
}
