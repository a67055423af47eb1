// Part of the stand-in for the app's own backend server (see BackendServer): the main screen and tabs: home,
// search, the dating list and news (issue 11, J7 to J11).
package backend;

class MainHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
