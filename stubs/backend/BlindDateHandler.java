// Part of the stand-in for the app's own backend server (see BackendServer): the blind-date room (issue 17).
package backend;

class BlindDateHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
