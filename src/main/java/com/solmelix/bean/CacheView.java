/*
 * Bundles public references to a row's child views so an adapter can find them again from the
 * row's tag, as NpcAppAdapter does after inflating its app item. No field is set here. Each stays
 * null until an adapter assigns it, and one adapter may fill only the fields its layout has.
 */
package com.solmelix.bean;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solmelix.view.CustomGridView;

public class CacheView {
    public ImageView imageview1;
    public ImageView imageview2;
    /**
     * NpcAppAdapter fills this with the row image that carries the app map as its tag and opens
     * the app on tap.
     */
    public ImageView Image1;
    public ImageView Image2;
    public ImageView Image1_1;
    public ImageView Image2_2;

    public WebView webview1;
    public TextView textview1;
    public TextView textview2;
    public TextView textview3;
    public TextView textview4;
    public TextView T1;
    public TextView T2;
    public TextView T3;
    public TextView T4;
    public TextView T5;
    public TextView TOne;
    public TextView TTwo;
    public TextView TThree;
    public ImageView imageOne;
    public LinearLayout L1;
    public LinearLayout L2;
    public RelativeLayout R1;
    public RelativeLayout R2;
    public ProgressBar Pbar1;
    public ProgressBar pbar1;
    public ProgressBar pbar2;
    public Button button1;
    public Button button2;
    public Button but1;
    public Button but2;

    /**
     * CardView comes from the AndroidX cardview library, which must be a dependency for this class
     * to compile.
     */
    public CardView cardview;
    public CheckBox cheackbox;
    public CheckedTextView mCheckedTextView;
    public RadioButton radioButton;
    public CheckBox checkbox1;
    public RadioButton radiobutton;
    public RatingBar ratingbar_1;

    public ImageButton imagebutton;
    public ImageButton imagebutton_1;
    /**
     * CustomGridView is a view class from this library's view package.
     */
    public CustomGridView cusgridview1;
    public View viewUp;
    public View viewDown;
    public TextView U_time1;
    public TextView M_time1;
    public ImageView U_Image1;
    public ImageView M_Image1;
    public RelativeLayout relative_1;
    public RelativeLayout relative_2;
    public LinearLayout linear1;
    public RelativeLayout Urelayout;
    public RelativeLayout Mrelayout;
}
