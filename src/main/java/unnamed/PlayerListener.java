/*
 * Defines a listener for player events. Every callback except onEvents has an empty default body,
 * so an implementer overrides only the events it handles. onEvents is the single abstract method
 * and must always be implemented. onCues and onPositionDiscontinuity each come in two overloads
 * that take different argument forms.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
   default void onAudioSessionIdChanged(int audioSessionId) {
   }

   default void onAvailableCommandsChanged(PlayerCommands commands) {
   }

   /**
    * This overload takes a plain List, while the overload further down takes a CueList.
    */
   default void onCues(List cues) {
   }

   default void onIsLoadingChanged(boolean isLoading) {
   }

   default void onIsPlayingChanged(boolean isPlaying) {
   }

   default void onLoadingChanged(boolean isLoading) {
   }

   default void onMediaItemTransition(MediaEntry mediaItem, int reason) {
   }

   default void onMediaMetadataChanged(MediaMetadataInfo metadata) {
   }

   default void onMetadata(MetadataEntries metadata) {
   }

   default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
   }

   default void onPlaybackParametersChanged(PlaybackSpeedParams parameters) {
   }

   default void onPlaybackStateChanged(int state) {
   }

   default void onPlaybackSuppressionReasonChanged(int reason) {
   }

   default void onPlayerError(PlaybackError error) {
   }

   default void onPlayerErrorChanged(PlaybackError error) {
   }

   default void onPlayerStateChanged(boolean playWhenReady, int state) {
   }

   default void onPositionDiscontinuity(int reason) {
   }

   default void onRenderedFirstFrame() {
   }

   default void onSkipSilenceEnabledChanged(boolean enabled) {
   }

   default void onSurfaceSizeChanged(int width, int height) {
   }

   default void onTimelineChanged(MediaTimeline timeline, int reason) {
   }

   default void onTracksChanged(TrackGroups tracks) {
   }

   default void onVideoSizeChanged(VideoDimensions videoSize) {
   }

   default void onCues(CueList cueList) {
   }

   /**
    * This overload receives the position state before and after the jump, unlike the reason-only
    * overload above.
    */
   default void onPositionDiscontinuity(PositionState oldPosition, PositionState newPosition, int reason) {
   }

   /**
    * The only method without a default. It receives the player and a PlayerEventFlags value.
    */
   void onEvents(PlayerHandle player, PlayerEventFlags events);
}
