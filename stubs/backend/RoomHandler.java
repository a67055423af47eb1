// Part of the stand-in for the app's own backend server (see BackendServer): going live and what every room offers: gifts, guards, gift records, closing (issue 16).
package backend;

class RoomHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
