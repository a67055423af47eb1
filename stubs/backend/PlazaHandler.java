// Part of the stand-in for the app's own backend server (see BackendServer): the plaza, its dynamics and short
// videos, posting and the my tab (issue 11, J12 to J15).
package backend;

class PlazaHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
