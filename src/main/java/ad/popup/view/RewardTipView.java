package ad.popup.view;


import codec.StringDecoder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ztwhd.dati.R;
import ads.report.info.AdConfigParser;

import app.ads2.AdSdkManager;

import app.util.AdConfigStore;
import app.core.ScreenUtils;

public class RewardTipView extends View {
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    private int maxBitmapWidth;
    private final Rect sourceRect = new Rect();
    private int maxBitmapHeight;
    private final Rect textBounds = new Rect();
    private final TextPaint textPaint = new TextPaint();
    private final int cornerRadius;
    private Bitmap tipIcon;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        cornerRadius = ScreenUtils.dpToPx(context, 50);

        int size17 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()
        );

        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (drawable instanceof BitmapDrawable) {
            tipIcon = ((BitmapDrawable) drawable).getBitmap();
        }

        fillPaint.setStyle(Paint.Style.FILL);

        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };

        int height;
        Bitmap bitmap;
        int width;

        List<Bitmap> drawableList = new ArrayList<>();
        for (Drawable d : drawables) {
            if (d instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) d).getBitmap();
                width = bitmap.getWidth();
                height = bitmap.getHeight();

                maxBitmapWidth = Math.max(maxBitmapWidth, width);
                maxBitmapHeight = Math.max(maxBitmapHeight, height);

                drawableList.add(bitmap);
            }
        }

        drawableList.addAll(drawableList);
        drawableList.addAll(drawableList);
        Collections.shuffle(drawableList); // 随机排序
        bitmapRows.add(drawableList);


        drawableList = new ArrayList<>(drawableList);
        Collections.shuffle(drawableList); // 随机排序
        bitmapRows.add(drawableList);


        String digits = AdConfigStore.getDigits();
        if (!TextUtils.isEmpty(digits)) {
            drawableList = new ArrayList<>();
            Drawable d;
            char c;
            for (int i = 0; i < digits.length(); i++) {
                c = digits.charAt(i);
                try {
                    d = drawables[Integer.parseInt(String.valueOf(c))];
                } catch (Exception ignored) {
                    continue;
                }
                if (d instanceof BitmapDrawable) {
                    drawableList.add(((BitmapDrawable) d).getBitmap());
                }
            }
        }
        bitmapRows.add(drawableList);


        drawableList = new ArrayList<>(drawableList);
        Collections.shuffle(drawableList); // 随机排序
        bitmapRows.add(drawableList);


        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(size17);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角矩形背景
        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
        canvas.drawRoundRect(
                0, 0, getWidth(), getHeight(),
                cornerRadius, cornerRadius, fillPaint
        );

        // 重新设置画笔颜色
        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));

        int x;
        int y;
        int width;
        int index = 0;
        int startX;

        // 绘制位图
        int saveX = ScreenUtils.dpToPx(getContext(), 25);
        int addX = 0;
        int saveY = 0;
        for (List<Bitmap> bitmapList : bitmapRows) {
            startX = saveX;

            // 第二、三行向下换行，且横向偏移重新计算
            if (index == 1 || index == 2) {
                int diffY = (getHeight() - maxBitmapHeight * 3) / 2;
                saveY += diffY + maxBitmapHeight;
                if (index == 1) {
                    startX = 10;
                }
                addX = 0;
            }

            x = startX + addX;
            y = saveY;

            width = getWidth() - startX * 2;

            for (Bitmap bitmap : bitmapList) {
                if (x > width) {
                    break;
                }

                sourceRect.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, sourceRect, null);
                x += bitmap.getWidth();
            }

            addX += x;

            index++;
        }

        x = (getWidth() - textBounds.width()) / 2;
        width = getWidth();

        if (tipIcon != null) {
            canvas.drawBitmap(tipIcon, 30, (getHeight() - tipIcon.getHeight()) / (float) 2, null);

            x = tipIcon.getWidth() + 50;
            width -= (tipIcon.getWidth() + 100);
        }

        canvas.save();

        AdConfigParser.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();

        String tipsContent = null;

        if (adConfig != null) {
            tipsContent = adConfig.getTemplate().getRewardVideoTips();
        }

        if (TextUtils.isEmpty(tipsContent)) {
            tipsContent = StringDecoder.decode(new byte[]{},new byte[]{});
        }

        StaticLayout staticLayout = (StaticLayout.Builder.obtain(
                tipsContent, 0, tipsContent.length(), textPaint, width
        )).build();

        canvas.translate(x, (getHeight() - staticLayout.getHeight()) / (float) 2);

        staticLayout.draw(canvas);

        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ScreenUtils.dpToPx(getContext(), 246), ScreenUtils.dpToPx(getContext(), 67));
    }

}
