// Part of the stand-in for the app's own backend server (see BackendServer): the dear room (issue 18).
package backend;

class DearHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
