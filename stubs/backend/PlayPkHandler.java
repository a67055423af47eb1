// Part of the stand-in for the app's own backend server (see BackendServer): the play room and the multi-person PK room (issue 19).
package backend;

class PlayPkHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
