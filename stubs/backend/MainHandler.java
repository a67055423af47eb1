// Part of the stand-in for the app's own backend server (see BackendServer): the main tabs: home, search, the dating list, news, the plaza and its dynamics (issue 11).
package backend;

class MainHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
