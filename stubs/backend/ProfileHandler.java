// Part of the stand-in for the app's own backend server (see BackendServer): profile, people and settings (issue 12).
package backend;

class ProfileHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
