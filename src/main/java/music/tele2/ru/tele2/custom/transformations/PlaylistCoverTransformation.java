/*
 * Draws a playlist cover as the top card of a small stack. transform paints the source with its
 * corners rounded by mRadius except the top-right one, then cuts a white triangle from that
 * corner. It then builds two smaller square copies whose corners carry shadowed translucent black
 * bands and blends them in with DARKEN, so the bands show as card edges behind the cut. The radius
 * from the Context constructor shapes the corners and is the only input to getId.
 */
package music.tele2.ru.tele2.custom.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class PlaylistCoverTransformation implements Transformation<Bitmap> {

    /**
     * Fractions of a square's side that place the triangle vertices for the main cut and for the
     * copies' outer and inner triangles; the draw offsets in transform are derived from them too.
     */
    private final float firstTriangleRelation = 0.6f;
    private final float aroundSecondTriangleRelation = 0.62f;
    private final float secondTriangleRelationFirst = ((float) 133 / 168);
    private final float secondTriangleRelationSecond = 0.73f;
    private final float thirdTriangleRelationFirst = 0.95f;
    private final float thirdTriangleRelationSecond = 0.9f;
    private final float aroundThirdTriangleRelationFirst = ((float) 125 / 150);
    private final float aroundthirdTriangleRelationSecond = 0.78499997f;
    private BitmapPool mBitmapPool;

    public PlaylistCoverTransformation(BitmapPool pool){
        this.mBitmapPool = pool;
    }

    /**
     * Uses Glide's shared pool; with the pool-only constructor mRadius stays 0, so no corner is
     * rounded.
     */
    public PlaylistCoverTransformation(Context context, int radius){
        this(Glide.get(context).getBitmapPool());
        mRadius = radius;
        mDiameter = radius * 2;
    }

    private int mRadius;
    private int mDiameter;


    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        long start = System.currentTimeMillis();
        Bitmap source = resource.get();

        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The clamped shader paints source pixels at their own positions, so each shape drawn with
        // this paint reveals the cover only inside that shape.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        drawOtherTopRightRoundRect(canvas, paint, width, height);
        // For width 140 these are 135 and 126 after truncation; both copies are squares sized from
        // the width alone.
        int secondWidth = (int) (width * 135.6 / 140.0);
        int thirdWidth = (int) (width * 126.9 / 140.0);

        // Smaller copies of the cover, stacked behind the main one
        Bitmap middleBitmap = Bitmap.createScaledBitmap(bitmap, secondWidth, secondWidth, false);
        // The copies are taken before the main corner is cut, so both start as the full rounded
        // cover.
        Bitmap lastBitmap = Bitmap.createScaledBitmap(middleBitmap, thirdWidth, thirdWidth, false);

        Canvas canvasMiddle = new Canvas(middleBitmap);
        Canvas canvasLast = new Canvas(lastBitmap);

        // Cut the top-right corners so the copies below show through
        cutTriangle(firstTriangleRelation*width, 0, width, (1 - firstTriangleRelation)*width, width, 0, canvas);
        // cutAroundTriangle whitens everything outside the outer triangle with a dark shadow and
        // fills the triangle with translucent black (alpha 80 here, 130 for the last copy);
        // cutTriangle then whitens a smaller triangle in the same corner, leaving a dark band.
        cutAroundTriangle(aroundSecondTriangleRelation*secondWidth, 0, secondWidth, (1 - aroundSecondTriangleRelation)*secondWidth, secondWidth, 0, canvasMiddle, 80);
        cutTriangle(secondTriangleRelationFirst*secondWidth, 0, secondWidth, (1 - secondTriangleRelationSecond)*secondWidth, secondWidth, 0, canvasMiddle);
        cutAroundTriangle(aroundThirdTriangleRelationFirst*thirdWidth, 0, thirdWidth, (1 - aroundthirdTriangleRelationSecond)*thirdWidth, thirdWidth, 0, canvasLast, 130);
        cutTriangle(thirdTriangleRelationFirst*thirdWidth, 0, thirdWidth, (1 - thirdTriangleRelationSecond)*thirdWidth, thirdWidth, 0, canvasLast);

        // Puts the middle copy's outer top vertex middleTop to the right of the main cut's top
        // vertex; for width 140, middleTop is 2.6 and middleLeft is 84 + 2.6 - 83.7 = 2.9.
        float middleTop = (float) (0.018571428571428572 * width);
        float middleLeft = firstTriangleRelation * width + middleTop - aroundSecondTriangleRelation * secondWidth;
        float lastTop = 0.05f * width;
        // Multiplies a vertical distance by dx/dy of the middle copy's inner cut edge, (1 -
        // 133/168) / (1 - 0.73), to get a horizontal shift, then aligns the last copy's outer
        // vertex; width 140 gives about 8.2.
        float lastLeft = (lastTop - middleTop + 1.026f * secondWidth) * (1 - secondTriangleRelationFirst) / (1 - secondTriangleRelationSecond) - aroundThirdTriangleRelationFirst * thirdWidth + middleLeft;

        Paint paintMiddle = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DARKEN keeps the darker value in each channel, so a copy's white areas leave the cover
        // unchanged.
        paintMiddle.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        canvas.drawBitmap(middleBitmap, middleLeft, middleTop, paintMiddle);

        Paint paintLast = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLast.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        canvas.drawBitmap(lastBitmap, lastLeft, lastTop, paintMiddle);


        long finish = System.currentTimeMillis();
        Log.d("Time", (finish - start) + "");
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    /**
     * Fills the triangle (left, top), (right, center), (bottom, width) with opaque white; the
     * 1-pixel stroke also covers its anti-aliased edge.
     */
    private void cutTriangle(float left, float top, float right, float center, float bottom, float width, Canvas canvas){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.argb(255, 255, 255, 255));
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(left, top);
        path.lineTo(right, center);
        path.lineTo(bottom, width);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void cutAroundTriangle(float left, float top, float right, float center, float bottom, float width, Canvas canvas, int alpha){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.argb(255, 255, 255, 255));
        paint.setShadowLayer(50, 5, 5, 0xFF1D1F1D);
        Path path = new Path();
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        path.moveTo(left, top);
        path.lineTo(right, center);
        path.lineTo(bottom, width);
        path.close();
        canvas.drawPath(path, paint);


        Paint paint2 = new Paint();
        paint2.setColor(Color.argb(alpha, 0, 0, 0));
        path.setFillType(Path.FillType.EVEN_ODD);
        paint2.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint2);
    }

    /**
     * Glide's cache key for the result; it changes only with the radius.
     */
    @Override
    public String getId() {
        return "PlaylistCoverTransformation(radius=" + mRadius + ")";
    }

    /**
     * Draws three overlapping shapes: a left strip that rounds the left corners, a bottom strip
     * that rounds the bottom corners, and a rectangle that fills the rest up to the top and right
     * edges, so only the top-right corner stays square.
     */
    private void drawOtherTopRightRoundRect(Canvas canvas, Paint paint, float width, float height) {

        canvas.drawRoundRect(new RectF(0, 0, mDiameter, height), mRadius, mRadius, paint);
        canvas.drawRoundRect(new RectF(0, height - mDiameter , width, height), mRadius, mRadius, paint);
        canvas.drawRect(new RectF(mRadius, 0, width, height - mRadius), paint);
    }

}
