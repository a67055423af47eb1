// Part of the stand-in for the app's own backend server (see BackendServer): mall, orders, addresses, backpack, tasks, invitations, draws, roles and statistics (issue 14).
package backend;

class MallHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
