/*
 * Shows one product overview block in a dialog, with the block's label as the title and its data
 * rendered from HTML as the body. onCreate inflates the layout, sizes the window from the display
 * metrics, clears the window background and binds the text views. The close button is the only
 * view wired to the click handler, and it dismisses the dialog.
 */
package app.productdetails;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ProductDetailsQuery;
import com.vallarel.macx.R;

class ProductOverviewDialog extends Dialog implements View.OnClickListener {

    /**
     * Supplied by the caller and read only in onCreate. Its label and data fill the two text
     * views.
     */
    private final ProductDetailsQuery.OverviewBlock details;

    public ProductOverviewDialog(Context context, ProductDetailsQuery.OverviewBlock details) {
        super(context);
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so other view ids fall through
        // with no effect.
        if (v.getId() == R.id.btn_dialog_close) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_details_overview);

        // getWindow() can return null, so sizing and background changes are skipped in that case.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Copies the display's full pixel width and height into the window's layout params.
            params.width = metrics.widthPixels;
            params.height = metrics.heightPixels;
            // A transparent window background lets the dialog layout's own drawing show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        AppCompatImageView dismissButton = findViewById(R.id.btn_dialog_close);
        AppCompatTextView detailsHeader = findViewById(R.id.text_product_overview_dialog_title);
        AppCompatTextView detailsText = findViewById(R.id.text_product_overview_dialog_details);

        dismissButton.setOnClickListener(this);

        // An empty label or empty data leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(details.getLabel())) {
            detailsHeader.setText(details.getLabel());
        }

        if (!TextUtils.isEmpty(details.getData())) {
            // Html.fromHtml turns the block's markup into styled text for the body view.
            detailsText.setText(Html.fromHtml(details.getData()));
        }
    }
}
