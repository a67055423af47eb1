// Stand-in for dkplayer's ExoMediaPlayerFactory (player-exo): the ExoPlayer engine it builds on is not
// served here. MyApplication installs it as the VideoView's player factory; it makes ExoMediaPlayer, the
// plain player stand-in beside it.
package xyz.doikki.videoplayer.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
