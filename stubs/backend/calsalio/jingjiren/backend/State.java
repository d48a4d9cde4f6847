// Stand-in for the app's backend (which cannot be had): the in-memory state and the data set it starts with.
package calsalio.jingjiren.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in backend knows: cities, properties with house types, banners, articles,
 * the company, advisers, rates, users with their clients, collections and notices, issued phone
 * codes and sessions. Seeded by {@link #seed()}; callers hold the BackendServer lock.
 */
class State {

    static final String PLAIN = "普通用户";
    static final String BROKER = "经纪人";
    static final String COMPANY_BROKER = "企业经纪人";

    static class City {
        String name;
        List<String> districts;
    }

    static class HouseType {
        int id;
        int propertyId;
        int bedroom, livingroom, bathroom;
        String acreage, price, direction, paymentMonthly, distributed;
        boolean main, onSale;
        List<String> saleType = new ArrayList<>();
        List<String> pictures = new ArrayList<>();
    }

    static class Property {
        int id;
        String name, city, district, address;
        int priceMin, priceMax, priceAverage; // total price in 万, average in 元/㎡
        int acreageMin, acreageMax;
        boolean hot;
        String developer, startTime, completionTime, decoration, buildingType, propertyYear;
        String propertyCompany, propertyPrice, sellPhone, volumePercent, greenPercent, houseCount, parkCount, parkRate;
        String buildingDensity, areaConstruction, areaFloor, lightSpot;
        // commissions: zy free broker, zs exclusive broker, qy company broker; showType "true" = points
        String zyShowType, zyCount, zyMin, zyMax;
        String zsShowType, zsCount, zsMin, zsMax;
        String qyShowType, qyCount, qyMin, qyMax;
        String clearingCompany, awardExplain, clearingCondition, clearingExplain;
        List<String> pictures = new ArrayList<>();
        Map<String, String> around = new LinkedHashMap<>();
        List<HouseType> types = new ArrayList<>();
    }

    static class Banner {
        String image, jumpUrl, jumpType;
        int propertyId; // 0: home banner
        boolean opens;
    }

    static class Article {
        int id;
        String title, publishTime;
        List<String> pictures = new ArrayList<>();
    }

    static class Company {
        int id;
        String code, name, address, img, principalPhone;
        List<Integer> propertyIds = new ArrayList<>();
    }

    static class Adviser {
        int id;
        String nickname, phone, avatar, authCode;
        int propertyId;
        int dealCount;
    }

    static class Recommendation {
        int id;
        int propertyId;
        String createTime, takeTime, counselorId, counselor, counselorPhone, remark;
        String checkType = "0"; // 0 under review, 1 invalid, 2 valid
        String checkReason;
        int stateType = 1;      // 1 recommended .. 5 commission paid
        String brokerType;      // the role that earns it
        double commission;
        String settleTime;
    }

    static class Client {
        int id;
        String name, phone, sex;
        List<Recommendation> recommendations = new ArrayList<>();
    }

    static class Notice {
        String type, title, content, createTime;
    }

    static class User {
        int id;
        String phone, name, sex, birthday, avatar, cardNum;
        String authLevel = BROKER;
        int checkType = 3;      // 3: nothing sent yet
        String checkDes = "未认证";
        Integer companyId;
        String bankName, bankNum, cardFrontPath, cardBehindPath;
        Set<Integer> advisers = new LinkedHashSet<>();
        List<Integer> collections = new ArrayList<>();
        List<Client> clients = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        String deviceToken, osType;
    }

    final List<City> cities = new ArrayList<>();
    final List<Property> properties = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final List<Article> articles = new ArrayList<>();
    final List<Company> companies = new ArrayList<>();
    final List<Adviser> advisers = new ArrayList<>();
    final List<User> users = new ArrayList<>();
    final List<Notice> systemNotices = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();      // codes not used yet
    final Map<String, String> lastCodes = new HashMap<>();  // the code last issued, used or not
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    double businessRate = 4.9, accumulationRate = 3.25;
    String rateTip = "利率为年利率，仅供参考";
    int nextId = 1000;

    /** Base of the addresses of served pictures and pages, e.g. http://127.0.0.1:8099 */
    final String base;

    State(String base) {
        this.base = base;
        seed();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    Property property(int id) {
        for (Property p : properties) if (p.id == id) return p;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    Company company(Integer id) {
        if (id == null) return null;
        for (Company c : companies) if (c.id == id) return c;
        return null;
    }

    Company companyByCode(String code) {
        for (Company c : companies) if (c.code.equalsIgnoreCase(code)) return c;
        return null;
    }

    Adviser adviser(int id) {
        for (Adviser a : advisers) if (a.id == id) return a;
        return null;
    }

    Adviser adviserByCode(String code) {
        for (Adviser a : advisers) if (a.authCode.equalsIgnoreCase(code)) return a;
        return null;
    }

    HouseType houseType(int id) {
        for (Property p : properties) for (HouseType t : p.types) if (t.id == id) return t;
        return null;
    }

    /** Ids of the properties the user is exclusive broker for: those of the advisers bound to him. */
    List<Integer> exclusiveIds(User u) {
        List<Integer> ids = new ArrayList<>();
        for (int a : u.advisers) {
            Adviser ad = adviser(a);
            if (ad != null && !ids.contains(ad.propertyId)) ids.add(ad.propertyId);
        }
        return ids;
    }

    User newUser(String phone, String name) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.name = name;
        u.sex = "1";
        u.avatar = img("avatar");
        users.add(u);
        return u;
    }

    void notice(User u, String type, String title, String content) {
        Notice n = new Notice();
        n.type = type;
        n.title = title;
        n.content = content;
        n.createTime = now();
        u.notices.add(0, n);
    }

    /**
     * The role a recommendation of this user to this property earns by, and its commission: the
     * company rate for a company broker on a property of his company, the exclusive rate for a
     * property of one of his advisers, else the free rate.
     */
    void price(User u, Property p, Recommendation r) {
        String show, count, min, max;
        Company c = company(u.companyId);
        if (COMPANY_BROKER.equals(u.authLevel) && c != null && c.propertyIds.contains(p.id)) {
            r.brokerType = "企业经纪人";
            show = p.qyShowType; count = p.qyCount; min = p.qyMin; max = p.qyMax;
        } else if (exclusiveIds(u).contains(p.id)) {
            r.brokerType = "专属经纪人";
            show = p.zsShowType; count = p.zsCount; min = p.zsMin; max = p.zsMax;
        } else {
            r.brokerType = "自由经纪人";
            show = p.zyShowType; count = p.zyCount; min = p.zyMin; max = p.zyMax;
        }
        if ("true".equals(show)) {
            // points of the lowest total price
            r.commission = p.priceMin * 10000.0 * Double.parseDouble(count) / 100;
        } else {
            r.commission = (Double.parseDouble(min) + Double.parseDouble(max)) / 2;
        }
    }

    private Property prop(int id, String name, String city, String district, String address,
                          int priceMin, int priceMax, int avg, int acreageMin, int acreageMax, boolean hot) {
        Property p = new Property();
        p.id = id;
        p.name = name;
        p.city = city;
        p.district = district;
        p.address = address;
        p.priceMin = priceMin;
        p.priceMax = priceMax;
        p.priceAverage = avg;
        p.acreageMin = acreageMin;
        p.acreageMax = acreageMax;
        p.hot = hot;
        p.developer = name.substring(0, 2) + "置业有限公司";
        p.startTime = "2026-0" + (id % 9 + 1) + "-18";
        p.completionTime = "2028-12-30";
        p.decoration = id % 2 == 0 ? "精装修" : "毛坯";
        p.buildingType = id % 3 == 0 ? "小高层" : "高层";
        p.propertyYear = "70年";
        p.propertyCompany = "绿城物业";
        p.propertyPrice = (2 + id % 3) + ".5"; // the app adds 元/㎡
        p.sellPhone = "400-800-" + (1000 + id);
        p.volumePercent = "2." + id;
        p.greenPercent = String.valueOf(30 + id); // the app adds %
        p.houseCount = String.valueOf(600 + id * 40);
        p.parkCount = String.valueOf(700 + id * 40);
        p.parkRate = "1:1.2";
        p.buildingDensity = "22"; // the app adds %
        p.areaConstruction = (60000 + id * 5000) + "㎡";
        p.areaFloor = String.valueOf(20000 + id * 2000); // the app adds ㎡
        p.lightSpot = "地铁沿线，学区配套，低密社区";
        p.pictures.add(img("property" + id));
        p.pictures.add(img("property" + id + "b"));
        p.around.put("交通", "地铁" + (id % 4 + 1) + "号线500米");
        p.around.put("学校", name.substring(0, 2) + "实验小学");
        p.around.put("医院", "市第" + (id % 5 + 1) + "人民医院");
        p.around.put("商业", "万象汇购物中心");
        p.zyShowType = "false"; p.zyCount = "1.0"; p.zyMin = "3000"; p.zyMax = "5000";
        p.zsShowType = "true";  p.zsCount = "1.5"; p.zsMin = "5000"; p.zsMax = "8000";
        p.qyShowType = "true";  p.qyCount = "2.0"; p.qyMin = "6000"; p.qyMax = "9000";
        p.clearingCompany = p.developer;
        p.awardExplain = "成交后另奖励2000元";
        p.clearingCondition = "客户签约并付清首付";
        p.clearingExplain = "签约后30个工作日内结算";
        properties.add(p);
        return p;
    }

    private void type(Property p, int id, int bed, int living, int bath, int acreage, boolean main, boolean onSale, String... tags) {
        HouseType t = new HouseType();
        t.id = id;
        t.propertyId = p.id;
        t.bedroom = bed;
        t.livingroom = living;
        t.bathroom = bath;
        t.acreage = String.valueOf(acreage);
        t.price = String.valueOf(Math.round(acreage * p.priceAverage / 10000.0));
        t.direction = "南北";
        t.distributed = (id % 2 == 0 ? "1-6" : "7-12") + "号楼";
        t.paymentMonthly = String.valueOf(Math.round(acreage * p.priceAverage * 0.7 / 360 * 1.3));
        t.main = main;
        t.onSale = onSale;
        t.saleType.addAll(Arrays.asList(tags));
        t.pictures.add(img("type" + id));
        t.pictures.add(img("type" + id + "b"));
        p.types.add(t);
    }

    private Adviser adviser(int id, String name, String phone, int propertyId, int deals, String code) {
        Adviser a = new Adviser();
        a.id = id;
        a.nickname = name;
        a.phone = phone;
        a.propertyId = propertyId;
        a.dealCount = deals;
        a.authCode = code;
        a.avatar = img("adviser" + id);
        advisers.add(a);
        return a;
    }

    private void seed() {
        String[][] cs = {{"杭州", "西湖区", "滨江区", "余杭区", "萧山区"},
                {"上海", "浦东新区", "闵行区", "徐汇区"},
                {"南京", "鼓楼区", "江宁区", "建邺区"},
                {"苏州", "工业园区", "姑苏区"}};
        for (String[] c : cs) {
            City city = new City();
            city.name = c[0];
            city.districts = new ArrayList<>(Arrays.asList(c).subList(1, c.length));
            cities.add(city);
        }

        Property p;
        p = prop(1, "西溪云庐", "杭州", "西湖区", "杭州市西湖区文二西路588号", 280, 560, 45000, 89, 143, true);
        type(p, 101, 3, 2, 2, 89, true, true, "刚需", "热销");
        type(p, 102, 4, 2, 2, 125, true, true, "改善");
        type(p, 103, 4, 2, 3, 143, false, false, "改善");
        p = prop(2, "滨江星悦城", "杭州", "滨江区", "杭州市滨江区江南大道1200号", 210, 420, 38000, 78, 118, true);
        type(p, 201, 2, 1, 1, 78, true, true, "刚需");
        type(p, 202, 3, 2, 2, 98, true, true, "热销");
        type(p, 203, 3, 2, 2, 118, false, false, "改善");
        p = prop(3, "未来科技城·翡翠湾", "杭州", "余杭区", "杭州市余杭区文一西路1818号", 150, 320, 29000, 70, 110, false);
        type(p, 301, 2, 2, 1, 70, true, true, "刚需", "地铁");
        type(p, 302, 3, 2, 2, 110, true, true, "热销");
        p = prop(4, "湘湖壹号", "杭州", "萧山区", "杭州市萧山区湘湖路99号", 90, 180, 21000, 60, 90, true);
        type(p, 401, 1, 1, 1, 45, false, true, "小户型");
        type(p, 402, 2, 2, 1, 60, true, true, "刚需");
        type(p, 403, 3, 2, 2, 90, true, false, "热销");
        p = prop(5, "陆家嘴滨江壹号", "上海", "浦东新区", "上海市浦东新区滨江大道2288号", 800, 1600, 98000, 90, 180, true);
        type(p, 501, 3, 2, 2, 90, true, true, "豪宅");
        type(p, 502, 5, 2, 3, 180, true, true, "豪宅", "改善");
        p = prop(6, "虹桥金茂府", "上海", "闵行区", "上海市闵行区申长路666号", 450, 900, 62000, 75, 145, false);
        type(p, 601, 2, 2, 1, 75, true, true, "刚需");
        type(p, 602, 4, 2, 2, 145, true, false, "改善");
        p = prop(7, "河西紫金府", "南京", "建邺区", "南京市建邺区江东中路300号", 260, 520, 42000, 88, 130, true);
        type(p, 701, 3, 2, 2, 88, true, true, "热销");
        type(p, 702, 4, 2, 2, 130, true, true, "改善");
        p = prop(8, "江宁翠湖苑", "南京", "江宁区", "南京市江宁区双龙大道1600号", 110, 230, 24000, 65, 100, false);
        type(p, 801, 2, 2, 1, 65, true, true, "刚需");
        type(p, 802, 3, 2, 2, 100, true, true, "学区");
        // 苏州: with these the whole list holds 12 properties, more than one page of 10
        p = prop(9, "金鸡湖畔花园", "苏州", "工业园区", "苏州市工业园区星港街200号", 320, 640, 40000, 80, 160, false);
        type(p, 901, 3, 2, 2, 110, true, true, "改善");
        p = prop(10, "独墅湾雅苑", "苏州", "工业园区", "苏州市工业园区独墅湖大道88号", 200, 360, 30000, 70, 120, false);
        type(p, 1001, 2, 2, 1, 70, true, true, "刚需");
        p = prop(11, "平江古韵", "苏州", "姑苏区", "苏州市姑苏区平江路66号", 260, 480, 36000, 75, 130, false);
        type(p, 1101, 3, 2, 2, 95, true, true, "精装");
        p = prop(12, "石湖山水苑", "苏州", "姑苏区", "苏州市姑苏区石湖东路18号", 180, 300, 26000, 68, 115, false);
        type(p, 1201, 2, 1, 1, 68, true, true, "刚需");

        Banner b = new Banner();
        b.image = img("banner1"); b.opens = true; b.jumpType = "false"; b.propertyId = 1; b.jumpUrl = "";
        banners.add(b);
        b = new Banner();
        b.image = img("banner2"); b.opens = true; b.jumpType = "true"; b.jumpUrl = base + "/page/activity.html";
        banners.add(b);
        b = new Banner();
        b.image = img("banner3"); b.opens = false; b.jumpType = "false"; b.jumpUrl = "";
        banners.add(b);
        for (int id = 1; id <= 8; id++) {
            b = new Banner();
            b.image = img("property" + id + "banner"); b.opens = false; b.jumpType = "false"; b.jumpUrl = "";
            b.propertyId = id;
            banners.add(b);
        }

        String[] titles = {"杭州楼市年末成交回暖，新房认购量环比上涨", "房贷利率再下调，首套房商贷利率降至4.9%",
                "上海发布新一轮人才购房政策", "南京河西板块新盘入市，均价4.2万", "经纪人带看指南：如何提高到访率",
                "新房佣金结算流程说明", "2026年重点城市土地出让情况"};
        for (int i = 0; i < titles.length; i++) {
            Article a = new Article();
            a.id = i + 1;
            a.title = titles[i];
            a.publishTime = "2026-12-" + (17 - i);
            a.pictures.add(img("article" + a.id));
            articles.add(a);
        }

        Company c = new Company();
        c.id = 1;
        c.code = "QY8888";
        c.name = "杭州安家房产经纪有限公司";
        c.address = "杭州市西湖区天目山路176号";
        c.img = img("company1");
        c.principalPhone = "13900000001";
        c.propertyIds.addAll(Arrays.asList(1, 2, 4));
        companies.add(c);
        c = new Company();
        c.id = 2;
        c.code = "QY6666";
        c.name = "上海链家置业顾问有限公司";
        c.address = "上海市浦东新区世纪大道100号";
        c.img = img("company2");
        c.principalPhone = "13900000002";
        c.propertyIds.addAll(Arrays.asList(5, 6));
        companies.add(c);

        adviser(1, "陈置业", "13700000001", 1, 12, "GW1001");
        adviser(2, "林顾问", "13700000002", 1, 8, "GW1002");
        adviser(3, "周顾问", "13700000003", 2, 15, "GW2001");
        adviser(4, "吴顾问", "13700000004", 3, 5, "GW3001");
        adviser(5, "郑顾问", "13700000005", 4, 9, "GW4001");
        adviser(6, "王顾问", "13700000006", 5, 20, "GW5001");
        adviser(7, "冯顾问", "13700000007", 6, 3, "GW6001");
        adviser(8, "褚顾问", "13700000008", 7, 11, "GW7001");
        adviser(9, "卫顾问", "13700000009", 8, 6, "GW8001");

        Notice n = new Notice();
        n.type = "XX";
        n.title = "系统升级通知";
        n.content = "系统将于12月20日凌晨2点至4点升级维护，期间暂停服务。";
        n.createTime = "2026-12-15 10:00:00";
        systemNotices.add(n);
        n = new Notice();
        n.type = "XX";
        n.title = "佣金结算规则调整";
        n.content = "自2027年1月1日起，佣金结算周期调整为签约后30个工作日。";
        n.createTime = "2026-12-10 09:30:00";
        systemNotices.add(n);

        // A broker with history: certified, adviser 陈置业 bound (exclusive for 西溪云庐), clients in several states.
        User u = newUser("15800000001", "张经纪");
        u.checkType = 2;
        u.checkDes = "审核通过";
        u.birthday = "1990-05-01";
        u.bankName = "招商银行";
        u.bankNum = "6225880000000001";
        u.advisers.add(1);
        u.collections.add(2);
        demoClient(u, "李明", "13600000001", "1", 1, 5, "2", null, "2026-11-02 10:20:00");
        demoClient(u, "王芳", "13600000002", "0", 2, 3, "2", null, "2026-12-01 14:00:00");
        demoClient(u, "赵强", "13600000003", "1", 3, 1, "1", "客户已被其他经纪人报备", "2026-12-05 09:00:00");
        notice(u, "CJ", "成交通知", "您推荐的客户李明已成交，佣金已结算。");
        notice(u, "WX", "无效推荐", "您推荐的客户赵强为无效推荐：客户已被其他经纪人报备。");
        notice(u, "TJ", "推荐成功", "您推荐的客户王芳已通过审核。");

        // A company broker of 杭州安家 (QY8888).
        u = newUser("15800000002", "钱企业");
        u.authLevel = COMPANY_BROKER;
        u.companyId = 1;
        u.checkType = 2;
        u.checkDes = "审核通过";
        demoClient(u, "孙丽", "13600000004", "0", 4, 4, "2", null, "2026-11-20 16:30:00");
        demoClient(u, "周杰", "13600000005", "1", 1, 5, "2", null, "2026-10-08 11:00:00");
    }

    private void demoClient(User u, String name, String phone, String sex, int propertyId, int state,
                            String check, String reason, String time) {
        Client cl = new Client();
        cl.id = nextId++;
        cl.name = name;
        cl.phone = phone;
        cl.sex = sex;
        Recommendation r = new Recommendation();
        r.id = nextId++;
        r.propertyId = propertyId;
        r.createTime = time;
        r.takeTime = time.substring(0, 10) + " 15:00";
        for (Adviser a : advisers) {
            if (a.propertyId == propertyId) {
                r.counselorId = String.valueOf(a.id);
                r.counselor = a.nickname;
                r.counselorPhone = a.phone;
                break;
            }
        }
        r.remark = "意向" + property(propertyId).types.get(0).bedroom + "室";
        r.checkType = check;
        r.checkReason = reason;
        r.stateType = state;
        price(u, property(propertyId), r);
        if (state == 5) r.settleTime = time.substring(0, 8) + "28 10:00:00";
        cl.recommendations.add(r);
        u.clients.add(cl);
    }
}
