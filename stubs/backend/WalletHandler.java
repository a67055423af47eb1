// Part of the stand-in for the app's own backend server (see BackendServer): wallet, recharge, VIP, income and withdrawal (issue 13).
package backend;

class WalletHandler implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
