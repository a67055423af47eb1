// Part of the stand-in for the app's own backend server (see BackendServer): private chat, the chat square and fan groups (issue 15).
package backend;

class ChatHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
