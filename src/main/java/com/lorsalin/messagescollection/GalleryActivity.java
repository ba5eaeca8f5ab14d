/*
 * Shows one category's messages one at a time, with back and forward buttons, a share action and a
 * banner ad. onCreate reads the category id from the launching intent, loads the matching messages
 * from the bundled messages.txt asset through FillMessageList, and displays the first one.
 * currentMessageIndex is the shared position: the arrow handlers move and clamp it, and
 * AnimateandSlideShow and the share handler read it to pick the message. onDestroy cancels the
 * Timer, ending its background thread.
 */
package com.lorsalin.messagescollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class GalleryActivity extends Activity {
    /**
     * Holds only this category's messages, or null if loading the asset failed.
     */
    ArrayList<MessageInfo> messages;
    private AdView mAdView;

    /**
     * Index into messages; the arrow handlers keep it between 0 and the last index.
     */
    public int currentMessageIndex = 0;
    final Handler mHandler = new Handler();
    Timer timer = new Timer();

    int selectedCategory;
    public TextView imageTitle;
    ImageView leftImage, rightImage, shareBtn;
    TouchImageView slidingimage;

    final Runnable mUpdateResults = new Runnable() {

        public void run() {

            AnimateandSlideShow();
        }
    };
    int delay = 1000; // delay for 1 sec.
    int period = 5000; // repeat every 5 sec.
    private int[] IMAGE_IDS = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        imageTitle = findViewById(R.id.TextViewTopTitle);

        leftImage = findViewById(R.id.left_circle_btn);
        rightImage = findViewById(R.id.right_circle_btn);
        shareBtn = findViewById(R.id.share_btn);

        // Falls back to category 1 when the extra is absent.
        selectedCategory = getIntent().getIntExtra("SelectedCategory", 1);

        messages = FillMessageList(selectedCategory);

        currentMessageIndex = 0;

        // Shows the first message before any button is pressed.
        AnimateandSlideShow();

        leftImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stops at the first message instead of wrapping around.
                currentMessageIndex--;
                if (currentMessageIndex < 0) {
                    currentMessageIndex = 0;
                }

                AnimateandSlideShow();
            }
        });
        rightImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stops at the last message: with three messages, pressing forward at index 2
                // gives 3, which is clamped back to 2.
                currentMessageIndex++;
                if (currentMessageIndex > messages.size() - 1) {
                    currentMessageIndex = messages.size() - 1;
                }

                AnimateandSlideShow();
            }
        });

        // Message share
        shareBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The index is already in range, so the remainder leaves it unchanged and the
                // shared text is the message on screen.
                Integer messageIndex = currentMessageIndex % messages.size();
                String shareBody = messages.get(messageIndex).Message;
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Message: ");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Select one "));
            }
        });

        // Ad
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; the ad view loads it without blocking onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        // Stops the Timer created with the activity, which ends its background thread.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Returns the messages whose CategoryId equals cat, in the file's order, an empty list if none
     * match, or null if reading or parsing throws.
     */
    private ArrayList<MessageInfo> FillMessageList(int cat) {
        ArrayList<MessageInfo> categoryMessages = null;
        try {
            categoryMessages = new ArrayList<MessageInfo>();
            InputStream is = getApplicationContext().getAssets().open("messages.txt");
            // Read to the end: available() and a single read may both stop short of the whole asset.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int size;
            while ((size = is.read(buffer)) != -1) {
                bytes.write(buffer, 0, size);
            }
            is.close();
            // The bytes are decoded to a string and then re-encoded as UTF-8, so that Gson can
            // read them through a Reader.
            String json = new String(bytes.toByteArray());

            Gson gson = new Gson();

            InputStream targetStream = new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
            Reader reader = new InputStreamReader(targetStream);

            // The asset must hold a JSON array of objects whose keys match MessageInfo's fields,
            // Message and CategoryId. The TypeToken keeps the element type, so Gson builds
            // MessageInfo objects rather than generic maps.
            ArrayList<MessageInfo> allMessages = gson.fromJson(reader, new TypeToken<List<MessageInfo>>() {
            }.getType());

            for (MessageInfo s : allMessages) {
                if (s.CategoryId == cat) {
                    categoryMessages.add(s);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // Drops any partly filled list, so callers see a failure as null rather than as a
            // short list.
            categoryMessages = null;
        }

        return categoryMessages;
    }

    /**
     * Shows the message at currentMessageIndex with a fade-in. Any exception here, including one
     * from an empty or null message list, shows the toast instead of crashing.
     */
    private void AnimateandSlideShow() {
        try {
            TextView message = findViewById(R.id.message);

            // This is the same remainder as in the share handler; with an in-range index it has no
            // effect.
            Integer messageIndex = currentMessageIndex % messages.size();

            message.setText(messages.get(messageIndex).Message);

            // The fade is loaded and started on every call, so each change of message animates.
            Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);

            // adding animation to message
            message.startAnimation(fadeIn);

        } catch (Exception e) {
            Toast.makeText(this, "Your device does not support resolution of picture.",
                    Toast.LENGTH_SHORT).show();
        }

    }
}
