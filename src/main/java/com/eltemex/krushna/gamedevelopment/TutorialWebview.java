/*
 * Displays a page bundled in the app's assets, named by the "url" extra, in a WebView with
 * JavaScript turned on. If no network is active, a dialog warns the user and its OK button
 * finishes the activity.
 */
package com.eltemex.krushna.gamedevelopment;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class TutorialWebview extends AppCompatActivity {

    private Context ctx = this;
    WebView webb1;
    String url;

    int ij = 0, sale_price;

    dataclass storage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_webview);


        // Showing the dialog does not stop onCreate, so the page still loads behind it; only
        // pressing OK closes the screen.
        boolean checkconnection = isconnected(TutorialWebview.this);
        if (!checkconnection) {
            building(TutorialWebview.this).show();
        }

        storage = new dataclass(this);
        displayActivity();

    }


    private void displayActivity() {

        webb1 = findViewById(R.id.webb1);
        // The extra is a path relative to the assets www folder and is appended to that prefix.
        url = getIntent().getExtras().getString("url");
        webb1.loadUrl("file:///android_asset/www/" + url);
        webb1.getSettings().setJavaScriptEnabled(true);
        // Returning false after loadUrl keeps followed links inside this WebView rather than
        // handing them to another app.
        webb1.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

    }

    public boolean isconnected(Context ctx) {

        ConnectivityManager cmr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cmr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no default network exists, which counts as not
        // connected.
        return net != null && net.isConnectedOrConnecting();
    }


    public AlertDialog.Builder building(Context ctx){
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("No Internet Connection!");
        builder.setMessage("You need to have mobile data or wifi to access this App.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
