// Stand-in for the app's own server (see LocalServer): the web pages the app opens in its web view,
// as plain HTML built from the user's state: help and policy pages, the profile with its bindings,
// the withdraw page whose form records a withdraw request (never paid out), the withdraw record,
// the debug page (the query the app sent), the speed test and the game and chat pages.
package server.appserver;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class WebPages {

    private static final List<String> WITHDRAW = Arrays.asList("account/withdraw", "account/newwithdraw",
            "account/videowithdraw", "page/account/cashout");

    private static final Map<String, String> GAMES = new TreeMap<>();

    static {
        GAMES.put("game/idiom", "猜成语");
        GAMES.put("game/scratchcard", "刮刮卡");
        GAMES.put("game/turntable", "大转盘");
        GAMES.put("game/lucky", "幸运抽奖");
    }

    private static final List<String> OTHERS = Arrays.asList("page/help/feedbacklist", "page/member/bind",
            "page/account/cashoutlist", "page/help/protocol", "page/help/privacy_protocol", "page/help/about",
            "page/help/debug", "speedtest", "game/random/list", "luckygroup/chat/list2");

    private WebPages() {
    }

    static boolean has(String name) {
        return WITHDRAW.contains(name) || GAMES.containsKey(name) || OTHERS.contains(name);
    }

    /** The page under this name, or null when there is none. */
    static String page(ServerState state, String name, Map<String, String> params, String method, String base) {
        if (WITHDRAW.contains(name)) {
            return "POST".equals(method) ? withdrawn(state, params, base) : withdrawForm(state, base);
        }
        if (GAMES.containsKey(name)) {
            return html(GAMES.get(name), "<p>当前金币 " + state.coins() + "</p>");
        }
        switch (name) {
            case "page/help/feedbacklist":
                return html("联系客服", "<p>暂无反馈记录。</p>");
            case "page/member/bind":
                return html("个人资料", "<p>微信：" + (state.wechatBound() ? "已绑定" : "未绑定") + "</p><p>支付宝："
                        + (state.alipayBound() ? "已绑定" : "未绑定") + "</p>");
            case "page/account/cashoutlist":
                return withdrawRecord(state);
            case "page/help/protocol":
                return html("用户协议", "<p>使用本应用即表示同意本协议。</p>");
            case "page/help/privacy_protocol":
                return html("隐私政策", "<p>本应用仅在提供服务所需的范围内使用您的信息。</p>");
            case "page/help/about":
                return html("关于我们", "<p>版本 " + escape(params.getOrDefault("_av", "")) + "</p>");
            case "page/help/debug":
                StringBuilder rows = new StringBuilder("<ul>");
                new TreeMap<>(params).forEach((key, value) -> rows.append("<li>").append(escape(key)).append(" = ")
                        .append(escape(value)).append("</li>"));
                return html("调试信息", rows.append("</ul>").toString());
            case "speedtest":
                return html("网络测速", "<p>服务器时间 " + System.currentTimeMillis() + " ms</p>");
            case "game/random/list":
                StringBuilder links = new StringBuilder("<ul>");
                GAMES.forEach((path, title) -> links.append("<li><a href=\"").append(base).append(path).append("\">")
                        .append(title).append("</a></li>"));
                return html("游戏列表", links.append("</ul>").toString());
            case "luckygroup/chat/list2":
                return html("群聊", "<p>暂无群聊。</p>");
            default:
                return null;
        }
    }

    private static String withdrawForm(ServerState state, String base) {
        StringBuilder form = new StringBuilder("<p>余额 " + state.coins() + " 金币 ≈ " + state.cash() + " 元</p>")
                .append("<form method=\"post\" action=\"").append(base).append("account/withdraw\">");
        for (String amount : state.withdrawAmounts()) {
            form.append("<label><input type=\"radio\" name=\"amount\" value=\"").append(amount).append("\">")
                    .append(amount).append("元</label> ");
        }
        return html("提现", form.append("<p><label><input type=\"radio\" name=\"way\" value=\"wechat\" checked>微信</label> ")
                .append("<label><input type=\"radio\" name=\"way\" value=\"alipay\">支付宝</label></p>")
                .append("<button type=\"submit\">提现</button></form>").toString());
    }

    private static String withdrawn(ServerState state, Map<String, String> params, String base) {
        String refused = state.withdraw(params);
        if (refused != null) {
            return html("提现", "<p>" + refused + "</p><p><a href=\"" + base + "account/withdraw\">返回</a></p>");
        }
        return html("提现", "<p>提现申请已提交：" + escape(params.get("amount")) + " 元，未到账。</p>");
    }

    private static String withdrawRecord(ServerState state) {
        List<ServerState.Withdraw> withdraws = state.withdraws();
        if (withdraws.isEmpty()) {
            return html("提现明细", "<p>暂无提现记录。</p>");
        }
        StringBuilder rows = new StringBuilder("<ul>");
        for (ServerState.Withdraw withdraw : withdraws) {
            rows.append("<li>").append(withdraw.time).append(" ").append(withdraw.way).append(" ")
                    .append(escape(withdraw.amount)).append(" 元 未到账</li>");
        }
        return html("提现明细", rows.append("</ul>").toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
