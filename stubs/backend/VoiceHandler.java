// Part of the stand-in for the app's own backend server (see BackendServer): the voice chat room, floating-window rooms and video calls (issue 20).
package backend;

class VoiceHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
