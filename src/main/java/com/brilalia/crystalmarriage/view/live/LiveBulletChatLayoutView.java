/*
 * Shows bullet-chat messages over the live room. Each addDM call builds its own barrage row from a
 * template, fills in the name and message, and loads the avatar through Glide with a circle crop.
 * Only once the image is ready does it hand the row to the DMTextureView controller, which shows
 * it.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brilalia.crystalmarriage.R;
import com.xujiaji.dmlib2.widget.DMTextureView;

/**
 *  直播弹幕布局
 */

public class LiveBulletChatLayoutView extends LinearLayout {

    private   DMTextureView dmRightLeft;

    public LiveBulletChatLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_bullet_chat_layout_view,this);
        iniView();
    }

    public LiveBulletChatLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_bullet_chat_layout_view,this);
        iniView();
    }

    private void iniView(){
        dmRightLeft =  findViewById(R.id.dmRightLeft);

    }


    public void  addDM(String title,String msg,String img){
        // With a null root each message gets a new detached view, so rows never share state. The
        // template's root layout params are not applied.
        final View templateViewRightLeft = LayoutInflater.from(getContext()).inflate(R.layout.barrage, null);
        final ViewHolder   mViewHolderRightLeft = new ViewHolder(templateViewRightLeft);

        mViewHolderRightLeft.tvBarrageName.setText(title);
        mViewHolderRightLeft.tvBarrageMsg.setText(msg);
        // Glide.with(this) ties the request to this view's host lifecycle.
        Glide.with(this).load(img).transform(new CircleCrop()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mViewHolderRightLeft.imgBarrageHead.setImageDrawable(resource);
                // The row is added only inside onResourceReady, so a message shows up only after
                // its avatar has loaded, and an avatar that never loads adds nothing.
                dmRightLeft.getController().add(templateViewRightLeft);

            }
        });

    }

    public void  setPause(){

    }


    /**
     * Looks up the three child views of one inflated barrage row once, so addDM can fill them in.
     */
    private static class ViewHolder {
        TextView tvBarrageName;
        TextView tvBarrageMsg;
        ImageView imgBarrageHead;
        ViewHolder(View root) {
            this.tvBarrageName = (TextView) root.findViewById(R.id.tvBarrageName);
            this.tvBarrageMsg = (TextView) root.findViewById(R.id.tvBarrageMsg);
            this.imgBarrageHead = (ImageView) root.findViewById(R.id.imgBarrageHead);
        }
    }



}
