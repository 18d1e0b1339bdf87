/*
 * Fills the view's width with a strip of slanted parallelograms in alternating red and blue. Every
 * size scales with the view height: each colour block spans colorWidth × height, and each gap
 * spans emptyWidth × height. A new Path is built for each shape on every draw.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class MailLineView extends View {
    private Path path;
    private Paint paint;
    private int colorWidth=7;
    private int emptyWidth=1;

    public MailLineView(Context context) {
        super(context);
        initPaint();
    }

    public MailLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MailLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void initPaint(){
        paint=new Paint();
        paint.setAntiAlias(true);//抗锯齿
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Shifts all drawing 20 px to the left, so the strip begins partly off the left edge.
        canvas.translate(-20f,0);

        int height=getHeight();
        int countIndex = 0;
        // The loop steps past a gap, draws one shape, then steps past the block. With a height of
        // 10, the first shape starts at x = 10, and i then reaches 80, so the next shape starts at
        // 90.
        for (int i=0;i<getWidth();){
            // 起点位置
            i+=emptyWidth*height;
            // 下面用颜色块作为单位
            countIndex++;
            // 奇数
            if(countIndex%2==1){
                paint.setColor(Color.rgb(0xff,0x86,0x86));  //红色
            }
            // 偶数
            else{
                paint.setColor(Color.rgb(0x86,0xc2,0xff));  //蓝色
            }

            path = new Path();
            // The bottom edge runs from i to i + 6h and the top edge from i + h to i + 7h. Each
            // shape therefore leans right by one height, a 45-degree slant.
            path.moveTo(i,height);
            path.lineTo(i + height*colorWidth - height,height);
            path.lineTo(i + height*colorWidth,0);
            path.lineTo(i + height,0);
            path.close();

            //平行四边形
            canvas.drawPath(path, paint);

            i+=colorWidth*height;
        }
    }

}
