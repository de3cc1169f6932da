/*
 * Shows a static about screen with the app version and a styled description under a toolbar with
 * an up arrow. ButterKnife.bind must run after setContentView, since it looks views up in the
 * inflated layout. It must also run before setSupportActionBar and prepareAbout, which read the
 * bound fields.
 */
package com.syreren.wordpress.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syreren.wordpress.R;

public class AboutActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView23)
    TextView moreAbout;
    @BindView(R.id.textView21)
    TextView appVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the title and up arrow are set only when a bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("About");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        prepareAbout();

    }

    /**
     * Fills the two bound text views, so it relies on ButterKnife.bind having run.
     */
    private void prepareAbout() {
        appVersion.setText(R.string.app_version);
        // Html.fromHtml parses the markup into styled spans: bold runs, line breaks, paragraphs
        // and a mailto anchor.
        moreAbout.setText(Html.fromHtml("<b>Morning News</b> is your ultimate up to date source of news. <br><p>We go down to the roots to gather and find the truth and bring it to you the beautiful way.Our news personal are dedicated to make sure that you don't miss any news around the world. <p> <br> <p><b>Morning News</b> was designed and build a world class team of designers, developers and engineers. Drop us a mail at <a href=\"mailto:mailbox@mail.example?Subject=Android\">mailbox90@mail.example</a></p>"));
    }
}
