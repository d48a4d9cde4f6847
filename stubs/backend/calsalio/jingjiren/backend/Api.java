// Stand-in for the app's backend (which cannot be had): the endpoint handlers. Each answer is a bean
// of the app (calsalio.jingjiren.com.bean) filled from the state, so the JSON keeps the beans' shape.
package calsalio.jingjiren.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import calsalio.jingjiren.backend.BackendServer.Req;
import calsalio.jingjiren.backend.State.Adviser;
import calsalio.jingjiren.backend.State.Article;
import calsalio.jingjiren.backend.State.Banner;
import calsalio.jingjiren.backend.State.City;
import calsalio.jingjiren.backend.State.Client;
import calsalio.jingjiren.backend.State.Company;
import calsalio.jingjiren.backend.State.HouseType;
import calsalio.jingjiren.backend.State.Notice;
import calsalio.jingjiren.backend.State.Property;
import calsalio.jingjiren.backend.State.Recommendation;
import calsalio.jingjiren.backend.State.User;
import calsalio.jingjiren.com.bean.AllMyCommissionBean;
import calsalio.jingjiren.com.bean.AllYongjingBean;
import calsalio.jingjiren.com.bean.BannerBean;
import calsalio.jingjiren.com.bean.BindingDeviceBean;
import calsalio.jingjiren.com.bean.BingBean;
import calsalio.jingjiren.com.bean.BrokerMyBean;
import calsalio.jingjiren.com.bean.BulidingBean;
import calsalio.jingjiren.com.bean.ChangeBaseToUrlBean;
import calsalio.jingjiren.com.bean.CityListBean;
import calsalio.jingjiren.com.bean.CollectDeleteBean;
import calsalio.jingjiren.com.bean.CollectionBean;
import calsalio.jingjiren.com.bean.CommissionContentBean;
import calsalio.jingjiren.com.bean.CustomerBean;
import calsalio.jingjiren.com.bean.CustomerDetailBean;
import calsalio.jingjiren.com.bean.ExclusiveuserBean;
import calsalio.jingjiren.com.bean.GetCollectBean;
import calsalio.jingjiren.com.bean.GirlsBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.HomeListBean;
import calsalio.jingjiren.com.bean.HouseEareBean;
import calsalio.jingjiren.com.bean.HouseInfoBean;
import calsalio.jingjiren.com.bean.HouseKindListBean;
import calsalio.jingjiren.com.bean.HouseTypeMsgBean;
import calsalio.jingjiren.com.bean.HoustTypeNumBean;
import calsalio.jingjiren.com.bean.LoginUpBean;
import calsalio.jingjiren.com.bean.MyAouthResultBean;
import calsalio.jingjiren.com.bean.MyBuyerBean;
import calsalio.jingjiren.com.bean.MyCompanyBean;
import calsalio.jingjiren.com.bean.NoticeBean;
import calsalio.jingjiren.com.bean.OutBean;
import calsalio.jingjiren.com.bean.PostCollectBean;
import calsalio.jingjiren.com.bean.QiYeYongJingListBean;
import calsalio.jingjiren.com.bean.RateBean;
import calsalio.jingjiren.com.bean.RegistBean;
import calsalio.jingjiren.com.bean.RegistResultBean;
import calsalio.jingjiren.com.bean.TuiJSuccessBan;
import calsalio.jingjiren.com.bean.TuijBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.WaitCommissionBean;
import calsalio.jingjiren.com.bean.WoGuwen;
import calsalio.jingjiren.com.bean.Yan;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.bean.ZhuliHuXingBean;

/**
 * Handlers of every NetService endpoint. Codes: 10000 success, 10001 a bad or missing value
 * (wrong phone code, unknown company code, ...), 10002 a missing item, 10003 not allowed for the
 * user's role, 20001 no session ("请先登录").
 */
class Api {

    static final int OK = 10000, BAD = 10001, MISSING = 10002, ROLE = 10003, NO_LOGIN = 20001;

    private static State s() {
        return BackendServer.state;
    }

    /** Sets code and msg on any of the app's reply beans. */
    static <T> T res(T bean, int code, String msg) {
        try {
            Method c = bean.getClass().getMethod("setCode", int.class);
            Method m = bean.getClass().getMethod("setMsg", String.class);
            c.invoke(bean, code);
            m.invoke(bean, msg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return bean;
    }

    static <T> T noLogin(T bean) {
        return res(bean, NO_LOGIN, "请先登录");
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int count, int size) {
        return size <= 0 ? 1 : (count + size - 1) / size;
    }

    static Object route(Req r) {
        String key = r.method + " " + r.path;
        switch (key) {
            case "GET app/broker/house/city": return cityList();
            case "GET app/home/article": return articles(r);
            case "GET app/broker/home/banner": return banners(0);
            case "GET app/broker/home/banner/property": return banners(r.qInt("propertyId", -1));
            case "GET app/broker/house/property": return properties(r);
            case "GET app/broker/house/property/info": return houseInfo(r);
            case "GET app/broker/house/area": return areas(r);
            case "GET app/broker/house/type": return houseTypes(r);
            case "GET app/broker/house/type/num": return houseTypeNum(r);
            case "GET app/broker/house/commission": return commissionContent(r);
            case "GET app/system/rate": return rate();
            case "POST app/account/code": return phoneCode(r);
            case "POST app/broker/signup": return login(r);
            case "POST app/broker/reg": return register(r);
            case "POST app/broker/convert": return convert(r);
            case "GET app/broker/my": return my(r);
            case "POST app/file/upload/base64": return upload(r);
            case "POST app/msg/token": return bindDevice(r);
            case "DELETE app/msg/token": return logout(r);
            case "GET app/broker/house/collect": return ifCollect(r);
            case "POST app/broker/house/collect": return collect(r);
            case "DELETE app/broker/house/collect": return uncollect(r);
            case "GET app/broker/house/collect/list": return collectList(r);
            case "GET app/broker/exclusive": return exclusiveList(r);
            case "GET app/broker/exclusive/user": return exclusiveUser(r);
            case "GET app/user/broker/range": return advisersOfProperty(r);
            case "POST app/broker/bind": return bindAdviser(r);
            case "DELETE app/broker/bind": return unbindAdviser(r);
            case "GET app/user/broker/my": return myAdvisers(r);
            case "POST app/broker/company/bind": return bindCompany(r);
            case "DELETE app/broker/company/bind": return unbindCompany(r);
            case "GET app/broker/company": return myCompany(r);
            case "GET app/broker/company/property": return companyProperties(r);
            case "PATCH app/broker": return editProfile(r);
            case "PATCH app/broker/authentication": return authenticate(r);
            case "POST app/broker/client": return recommend(r);
            case "GET app/broker/client": return clients(r);
            case "GET app/broker/client/status": return clientStatus(r);
            case "GET app/broker/msg": return notices(r);
            case "GET app/commission/broker/pending": return commissions(r, false, false, new WaitCommissionBean());
            case "GET app/commission/broker/over": return commissions(r, true, false, new AllMyCommissionBean());
            case "GET app/commission/broker/company": return commissions(r, null, true, new QiYeYongJingListBean());
            case "GET app/commission/broker/total": return totalCommission(r);
            default:
                break;
        }
        String[] parts = r.path.split("/");
        if ("GET".equals(r.method) && r.path.startsWith("app/broker/house/type/") && parts.length == 5) {
            return houseTypeMsg(parts[4]);
        }
        if ("GET".equals(r.method) && r.path.startsWith("api/data/") && parts.length == 5) {
            return girls(parts[2], parts[3], parts[4]);
        }
        return null;
    }

    // ---------------------------------------------------------------- pages (articles, banners, shares)

    static String page(Req r) {
        String name = r.path.substring("page/".length());
        String title = null, body = null;
        if (name.startsWith("article/")) {
            int id = parseInt(name.replaceAll("\\D", ""), -1);
            for (Article a : s().articles) {
                if (a.id == id) {
                    title = a.title;
                    body = "<p>" + a.publishTime + "</p><p>" + a.title + "。本文为资讯正文。</p>";
                }
            }
        } else if (name.startsWith("property/")) {
            Property p = s().property(parseInt(name.replaceAll("\\D", ""), -1));
            if (p != null) {
                title = p.name;
                body = "<p>" + p.address + "</p><p>均价" + p.priceAverage + "元/㎡</p>";
            }
        } else if (name.startsWith("type/")) {
            HouseType t = s().houseType(parseInt(name.replaceAll("\\D", ""), -1));
            if (t != null) {
                title = s().property(t.propertyId).name + " " + t.bedroom + "室" + t.livingroom + "厅" + t.bathroom + "卫";
                body = "<p>建面" + t.acreage + "㎡，总价约" + t.price + "万</p>";
            }
        } else if (name.equals("activity.html")) {
            title = "年末购房节";
            body = "<p>活动期间认购指定楼盘享额外优惠。</p>";
        }
        if (title == null) return null;
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static double parseDouble(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---------------------------------------------------------------- public data

    static CityListBean cityList() {
        CityListBean b = new CityListBean();
        List<String> list = new ArrayList<>();
        for (City c : s().cities) list.add(c.name);
        b.setList(list);
        return res(b, OK, "成功");
    }

    static HouseEareBean areas(Req r) {
        HouseEareBean b = new HouseEareBean();
        String city = r.q("cityName");
        List<String> list = new ArrayList<>();
        for (City c : s().cities) {
            if (empty(city) || c.name.equals(city)) list.addAll(c.districts);
        }
        b.setList(list);
        return res(b, OK, "成功");
    }

    static HomeListBean articles(Req r) {
        HomeListBean b = new HomeListBean();
        int size = r.qInt("size", 10);
        List<HomeListBean.ListBean> list = new ArrayList<>();
        for (Article a : page(s().articles, r.qInt("page", 1), size)) {
            HomeListBean.ListBean l = new HomeListBean.ListBean();
            l.setTitle(a.title);
            l.setPublishTime(a.publishTime);
            l.setUrl(s().base + "/page/article/" + a.id + ".html");
            l.setPicture(new ArrayList<>(a.pictures));
            list.add(l);
        }
        b.setList(list);
        b.setPages(pages(s().articles.size(), size));
        return res(b, OK, "成功");
    }

    static BannerBean banners(int propertyId) {
        BannerBean b = new BannerBean();
        if (propertyId != 0 && s().property(propertyId) == null) {
            b.setList(new ArrayList<BannerBean.ListBean>());
            return res(b, MISSING, "楼盘不存在");
        }
        List<BannerBean.ListBean> list = new ArrayList<>();
        for (Banner x : s().banners) {
            if (propertyId == 0 ? isHomeBanner(x) : x.propertyId == propertyId && !isHomeBanner(x)) {
                BannerBean.ListBean l = new BannerBean.ListBean();
                l.setImageUrl(x.image);
                l.setJumpUrl(x.jumpUrl);
                l.setJumpType(x.jumpType);
                l.setPropertyId(x.propertyId);
                l.setType(x.opens);
                list.add(l);
            }
        }
        if (propertyId != 0) {
            // a property's own pictures follow its banners
            for (String pic : s().property(propertyId).pictures) {
                BannerBean.ListBean l = new BannerBean.ListBean();
                l.setImageUrl(pic);
                l.setJumpUrl("");
                l.setJumpType("false");
                l.setPropertyId(propertyId);
                l.setType(false);
                list.add(l);
            }
        }
        b.setList(list);
        return res(b, OK, "成功");
    }

    /** Home banners are the first three seeded ones (one opens a property, one a page, one nothing). */
    private static boolean isHomeBanner(Banner x) {
        return s().banners.indexOf(x) < 3;
    }

    static RateBean rate() {
        RateBean b = new RateBean();
        RateBean.DataBean d = new RateBean.DataBean();
        d.setBusinessRate(s().businessRate);
        d.setAccumulationRate(s().accumulationRate);
        d.setTip(s().rateTip);
        b.setData(d);
        return res(b, OK, "成功");
    }

    static GirlsBean girls(String type, String countStr, String pageStr) {
        GirlsBean b = new GirlsBean();
        List<GirlsBean.ResultsEntity> all = new ArrayList<>();
        if ("福利".equals(type)) {
            for (int i = 1; i <= 25; i++) {
                GirlsBean.ResultsEntity e = new GirlsBean.ResultsEntity();
                e.setDesc("图片" + i);
                e.setUrl(s().img("gallery" + i));
                all.add(e);
            }
        }
        b.setResults(page(all, parseInt(pageStr, 1), parseInt(countStr, 10)));
        return b;
    }

    // ---------------------------------------------------------------- properties

    /** The role-dependent commission fields, set on any list bean with the same setters. */
    private static void fillCommissions(Object bean, Property p) {
        set(bean, "setZyShowType", p.zyShowType);
        set(bean, "setZyCommissionCount", p.zyCount);
        set(bean, "setZyMinCommissionPrice", p.zyMin);
        set(bean, "setZyMaxCommissionPrice", p.zyMax);
        set(bean, "setZsShowType", p.zsShowType);
        set(bean, "setZsCommissionCount", p.zsCount);
        set(bean, "setZsMinCommissionPrice", p.zsMin);
        set(bean, "setZsMaxCommissionPrice", p.zsMax);
        set(bean, "setQyShowType", p.qyShowType);
        set(bean, "setQyCommissionCount", p.qyCount);
        set(bean, "setQyMinCommissionPrice", p.qyMin);
        set(bean, "setQyMaxCommissionPrice", p.qyMax);
    }

    private static void set(Object bean, String setter, String value) {
        try {
            bean.getClass().getMethod(setter, String.class).invoke(bean, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int roomMin(Property p) {
        int m = Integer.MAX_VALUE;
        for (HouseType t : p.types) m = Math.min(m, t.bedroom);
        return m == Integer.MAX_VALUE ? 0 : m;
    }

    static int roomMax(Property p) {
        int m = 0;
        for (HouseType t : p.types) m = Math.max(m, t.bedroom);
        return m;
    }

    static BulidingBean.ListBean listBean(Property p) {
        BulidingBean.ListBean l = new BulidingBean.ListBean();
        l.setPropertyId(p.id);
        l.setName(p.name);
        l.setArea(p.address);
        l.setPriceMin(String.valueOf(p.priceMin));
        l.setPriceMax(String.valueOf(p.priceMax));
        l.setPriceAverage(String.valueOf(p.priceAverage));
        l.setRoomMin(String.valueOf(roomMin(p)));
        l.setRoomMax(String.valueOf(roomMax(p)));
        l.setAcreageMin(String.valueOf(p.acreageMin));
        l.setAcreageMax(String.valueOf(p.acreageMax));
        l.setPropertyUrl(p.pictures.get(0));
        fillCommissions(l, p);
        return l;
    }

    /**
     * Filters: name (part of the name or address), price range in 万 and acreage range in ㎡ (a
     * property matches when its own range meets the asked one; "0"-"0" or empty means any),
     * houseType = bedrooms (5 means five or more), cityName, isHotPush "true", district.
     */
    static BulidingBean properties(Req r) {
        int size = r.qInt("size", 10);
        String name = r.q("name"), city = r.q("cityName"), district = r.q("district"), room = r.q("houseType");
        double pMin = parseDouble(r.q("priceMin"), 0), pMax = parseDouble(r.q("priceMax"), 0);
        double aMin = parseDouble(r.q("acreageMin"), 0), aMax = parseDouble(r.q("acreageMax"), 0);
        boolean hot = "true".equals(r.q("isHotPush"));
        List<Property> found = new ArrayList<>();
        for (Property p : s().properties) {
            if (!empty(name) && !p.name.contains(name) && !p.address.contains(name)) continue;
            if (!empty(city) && !city.equals(p.city) && !(city + "市").equals(p.city) && !city.equals(p.city + "市")) continue;
            if (!empty(district) && !district.equals(p.district)) continue;
            if (hot && !p.hot) continue;
            if (pMax > 0 && (p.priceMax < pMin || p.priceMin > pMax)) continue;
            if (pMax <= 0 && pMin > 0 && p.priceMax < pMin) continue;
            if (aMax > 0 && (p.acreageMax < aMin || p.acreageMin > aMax)) continue;
            if (aMax <= 0 && aMin > 0 && p.acreageMax < aMin) continue;
            if (!empty(room)) {
                int n = parseInt(room, -1);
                boolean has = false;
                for (HouseType t : p.types) if (t.bedroom == n || n >= 5 && t.bedroom >= 5) has = true;
                if (!has) continue;
            }
            found.add(p);
        }
        BulidingBean b = new BulidingBean();
        List<BulidingBean.ListBean> list = new ArrayList<>();
        for (Property p : page(found, r.qInt("page", 1), size)) list.add(listBean(p));
        b.setList(list);
        b.setPages(pages(found.size(), size));
        return res(b, OK, "成功");
    }

    static HouseInfoBean houseInfo(Req r) {
        HouseInfoBean b = new HouseInfoBean();
        b.setReq_id(Long.toHexString(BackendServer.RANDOM.nextLong()));
        b.setTimestamp(String.valueOf(System.currentTimeMillis()));
        Property p = s().property(r.qInt("propertyId", -1));
        if (p == null) return res(b, MISSING, "楼盘不存在");
        HouseInfoBean.DataBean d = new HouseInfoBean.DataBean();
        d.setArea(p.address);
        d.setName(p.name);
        d.setPriceMin(String.valueOf(p.priceMin));
        d.setPriceMax(String.valueOf(p.priceMax));
        d.setAreaConstruction(p.areaConstruction);
        d.setAreaFloor(p.areaFloor);
        d.setDeveloper(p.developer);
        d.setStartTime(p.startTime);
        d.setVolumePercent(p.volumePercent);
        d.setGreenPercent(p.greenPercent);
        d.setHouseCount(p.houseCount);
        d.setParkCount(p.parkCount);
        d.setParkRate(p.parkRate);
        d.setPropertyCompany(p.propertyCompany);
        d.setSellPhone(p.sellPhone);
        d.setPriceAverage(String.valueOf(p.priceAverage));
        d.setPropertyPrice(p.propertyPrice);
        d.setDecoration(p.decoration);
        d.setPropertyYear(p.propertyYear);
        d.setBuildingType(p.buildingType);
        d.setSandTablePicture(s().img("sand" + p.id));
        d.setCompletionTime(p.completionTime);
        d.setBuildingDensity(p.buildingDensity);
        d.setRoomMin(String.valueOf(roomMin(p)));
        d.setRoomMax(String.valueOf(roomMax(p)));
        d.setAcreageMin(String.valueOf(p.acreageMin));
        d.setAcreageMax(String.valueOf(p.acreageMax));
        d.setShareUrl(s().base + "/page/property/" + p.id + ".html");
        d.setLightSpot(p.lightSpot);
        fillCommissions(d, p);
        List<HouseInfoBean.DataBean.AroundSuitListBean> around = new ArrayList<>();
        for (Map.Entry<String, String> e : p.around.entrySet()) {
            HouseInfoBean.DataBean.AroundSuitListBean a = new HouseInfoBean.DataBean.AroundSuitListBean();
            a.setName(e.getKey());
            a.setValue(e.getValue());
            around.add(a);
        }
        d.setAroundSuitList(around);
        d.setPropertyUrl(p.pictures.get(0));
        b.setData(d);
        return res(b, OK, "成功");
    }

    /** House types of a property: isMain "true" keeps the main ones, isSold "1" those for sale later, "0" those on sale, bedRoom a room count. */
    static List<HouseType> findTypes(Req r, Property p) {
        String isMain = r.q("isMain"), isSold = r.q("isSold"), bed = r.q("bedRoom");
        List<HouseType> found = new ArrayList<>();
        for (HouseType t : p.types) {
            if ("true".equals(isMain) && !t.main) continue;
            if ("false".equals(isMain) && t.main) continue;
            if ("1".equals(isSold) && t.onSale) continue;
            if ("0".equals(isSold) && !t.onSale) continue;
            if (!empty(bed) && parseInt(bed, -1) != t.bedroom) continue;
            found.add(t);
        }
        if ("price".equals(r.q("sorts"))) {
            Collections.sort(found, (a, c) -> Double.compare(parseDouble(a.price, 0), parseDouble(c.price, 0)));
        } else if ("acreage".equals(r.q("sorts"))) {
            Collections.sort(found, (a, c) -> Double.compare(parseDouble(a.acreage, 0), parseDouble(c.acreage, 0)));
        }
        return found;
    }

    /**
     * app/broker/house/type answers both ZhuliHuXingBean and HouseKindListBean; one JSON object
     * carries the fields of both (soldType of the one, saleType and pages of the other).
     */
    static Object houseTypes(Req r) {
        Property p = s().property(r.qInt("propertyId", -1));
        HouseKindListBean b = new HouseKindListBean();
        if (p == null) {
            b.setList(new ArrayList<HouseKindListBean.ListBean>());
            return res(b, MISSING, "楼盘不存在");
        }
        int size = r.qInt("size", 10);
        List<HouseType> found = findTypes(r, p);
        List<HouseKindListBean.ListBean> list = new ArrayList<>();
        List<ZhuliHuXingBean.ListBean> zlist = new ArrayList<>();
        for (HouseType t : page(found, r.qInt("page", 1), size)) {
            HouseKindListBean.ListBean l = new HouseKindListBean.ListBean();
            l.setHouseTypeId(String.valueOf(t.id));
            l.setHousePicture(t.pictures.get(0));
            l.setHouseBedroom(String.valueOf(t.bedroom));
            l.setHouseLivingroom(String.valueOf(t.livingroom));
            l.setHouseBathroom(String.valueOf(t.bathroom));
            l.setAcreage(t.acreage);
            l.setPrice(t.price);
            l.setSaleType(new ArrayList<>(t.saleType));
            list.add(l);
            ZhuliHuXingBean.ListBean z = new ZhuliHuXingBean.ListBean();
            z.setSoldType(t.onSale ? "在售" : "待售");
            zlist.add(z);
        }
        b.setList(list);
        b.setPages(pages(found.size(), size));
        res(b, OK, "成功");
        JsonObject o = BackendServer.GSON.toJsonTree(b).getAsJsonObject();
        for (int i = 0; i < zlist.size(); i++) {
            o.getAsJsonArray("list").get(i).getAsJsonObject()
                    .addProperty("soldType", zlist.get(i).getSoldType());
        }
        return o;
    }

    static HoustTypeNumBean houseTypeNum(Req r) {
        HoustTypeNumBean b = new HoustTypeNumBean();
        Property p = s().property(r.qInt("propertyId", -1));
        if (p == null) return res(b, MISSING, "楼盘不存在");
        HoustTypeNumBean.DataBean d = new HoustTypeNumBean.DataBean();
        int waits = 0, ons = 0;
        List<Integer> rooms = new ArrayList<>();
        for (HouseType t : p.types) {
            if (t.onSale) ons++;
            else waits++;
            if (!rooms.contains(t.bedroom)) rooms.add(t.bedroom);
        }
        Collections.sort(rooms);
        d.setWaits(waits);
        d.setOns(ons);
        String[] cn = {"零", "一", "二", "三", "四", "五", "六"};
        List<HoustTypeNumBean.DataBean.BerRoomListBean> list = new ArrayList<>();
        HoustTypeNumBean.DataBean.BerRoomListBean all = new HoustTypeNumBean.DataBean.BerRoomListBean();
        all.setName("全部");
        all.setValue("");
        list.add(all);
        for (int n : rooms) {
            HoustTypeNumBean.DataBean.BerRoomListBean x = new HoustTypeNumBean.DataBean.BerRoomListBean();
            x.setName((n < cn.length ? cn[n] : String.valueOf(n)) + "室");
            x.setValue(String.valueOf(n));
            list.add(x);
        }
        d.setBerRoomList(list);
        b.setData(d);
        return res(b, OK, "成功");
    }

    static HouseTypeMsgBean houseTypeMsg(String idStr) {
        HouseTypeMsgBean b = new HouseTypeMsgBean();
        HouseType t = s().houseType(parseInt(idStr, -1));
        if (t == null) return res(b, MISSING, "户型不存在");
        Property p = s().property(t.propertyId);
        HouseTypeMsgBean.DataBean d = new HouseTypeMsgBean.DataBean();
        d.setHousePicture(t.pictures.get(0));
        d.setHouseBedroom(String.valueOf(t.bedroom));
        d.setHouseLivingroom(String.valueOf(t.livingroom));
        d.setHouseBathroom(String.valueOf(t.bathroom));
        d.setHouseDistributed(t.distributed);
        d.setPropertyType("住宅");
        d.setAcreage(t.acreage);
        d.setDirection(t.direction);
        d.setPaymentMonthly(t.paymentMonthly);
        d.setShareUrl(s().base + "/page/type/" + t.id + ".html");
        List<HouseTypeMsgBean.DataBean.PictureListBean> pics = new ArrayList<>();
        for (String pic : t.pictures) {
            HouseTypeMsgBean.DataBean.PictureListBean x = new HouseTypeMsgBean.DataBean.PictureListBean();
            x.setPicture(pic);
            pics.add(x);
        }
        d.setPictureList(pics);
        // the pictures of the house type's banner: its own, then the property's
        List<HouseTypeMsgBean.DataBean.UrlListBean> urls = new ArrayList<>();
        List<String> all = new ArrayList<>(t.pictures);
        all.addAll(p.pictures);
        for (String pic : all) {
            HouseTypeMsgBean.DataBean.UrlListBean u = new HouseTypeMsgBean.DataBean.UrlListBean();
            u.setUrl(pic);
            urls.add(u);
        }
        d.setUrlList(urls);
        b.setData(d);
        return res(b, OK, "成功");
    }

    static CommissionContentBean commissionContent(Req r) {
        CommissionContentBean b = new CommissionContentBean();
        Property p = s().property(r.qInt("propertyId", -1));
        if (p == null) return res(b, MISSING, "楼盘不存在");
        CommissionContentBean.DataBean d = new CommissionContentBean.DataBean();
        d.setClearingCompany(p.clearingCompany);
        d.setAwardExplain(p.awardExplain);
        d.setClearingCondition(p.clearingCondition);
        d.setClearingExplain(p.clearingExplain);
        b.setData(d);
        return res(b, OK, "成功");
    }

    // ---------------------------------------------------------------- account

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    static Yan phoneCode(Req r) {
        Yan b = new Yan();
        String phone = r.q("phone");
        if (!validPhone(phone)) return res(b, BAD, "手机号格式不正确");
        BackendServer.issueCode(phone);
        return res(b, OK, "验证码已发送");
    }

    /** Checks the code last issued to the phone; a right one is used up. Returns an error message or null. */
    static String checkCode(String phone, String code) {
        String issued = s().codes.get(phone);
        if (issued == null) return "请先获取验证码";
        if (code == null || !issued.equals(code.trim())) return "验证码错误";
        s().codes.remove(phone);
        return null;
    }

    static LoginUpBean loggedIn(Req r, User u, String msg) {
        r.login(u);
        LoginUpBean b = new LoginUpBean();
        LoginUpBean.DataBean d = new LoginUpBean.DataBean();
        d.setToken(r.session);
        b.setData(d);
        return res(b, OK, msg);
    }

    /**
     * Login with the phone code. A phone nobody registered becomes a plain user (普通用户), who can
     * later turn into a broker (app/broker/convert); loginType is not needed to tell them apart.
     */
    static LoginUpBean login(Req r) {
        String phone = r.q("phone");
        if (!validPhone(phone)) return res(new LoginUpBean(), BAD, "手机号格式不正确");
        String err = checkCode(phone, r.q("code"));
        if (err != null) return res(new LoginUpBean(), BAD, err);
        User u = s().userByPhone(phone);
        if (u == null) {
            u = s().newUser(phone, "用户" + phone.substring(7));
            u.authLevel = State.PLAIN;
            u.checkDes = "";
        }
        return loggedIn(r, u, "登录成功");
    }

    /** Fills a user from the registration form; checks the company and inviter codes first. Returns an error or null. */
    static String applyForm(User u, RegistBean f) {
        Company c = empty(f.getCompanyCode()) ? null : s().companyByCode(f.getCompanyCode().trim());
        if (!empty(f.getCompanyCode()) && c == null) return "企业编码不存在";
        Adviser a = empty(f.getAuthCode()) ? null : s().adviserByCode(f.getAuthCode().trim());
        if (!empty(f.getAuthCode()) && a == null) return "邀请码不存在";
        if (!empty(f.getName())) u.name = f.getName();
        if (!empty(f.getSex())) u.sex = f.getSex();
        if (!empty(f.getBirthday())) u.birthday = f.getBirthday();
        u.cardNum = f.getCardNum();
        u.bankName = f.getBankName();
        u.bankNum = f.getBankNum();
        u.cardFrontPath = f.getCardFrontPath();
        u.cardBehindPath = f.getCardBehindPath();
        u.authLevel = c != null ? State.COMPANY_BROKER : State.BROKER;
        u.companyId = c != null ? c.id : null;
        if (a != null) u.advisers.add(a.id);
        if (!empty(u.cardFrontPath) && !empty(u.cardBehindPath) && !empty(u.bankNum)) {
            u.checkType = 0;
            u.checkDes = "审核中";
            s().notice(u, "SH", "认证资料已提交", "您的认证资料已提交，请等待审核。");
        } else {
            u.checkType = 3;
            u.checkDes = "未认证";
        }
        if (c != null) s().notice(u, "TZ", "已加入企业", "您已加入" + c.name + "。");
        return null;
    }

    static RegistBean form(Req r) {
        try {
            RegistBean f = BackendServer.GSON.fromJson(r.body, RegistBean.class);
            return f == null ? new RegistBean() : f;
        } catch (JsonParseException e) {
            return new RegistBean();
        }
    }

    /** Registration of a new broker; logs him in. A plain user of that phone is turned into a broker. */
    static LoginUpBean register(Req r) {
        RegistBean f = form(r);
        String phone = f.getPhone() == null ? null : f.getPhone().trim();
        if (!validPhone(phone)) return res(new LoginUpBean(), BAD, "手机号格式不正确");
        if (empty(f.getName())) return res(new LoginUpBean(), BAD, "请输入真实姓名");
        User u = s().userByPhone(phone);
        if (u != null && !State.PLAIN.equals(u.authLevel)) return res(new LoginUpBean(), BAD, "该手机号已注册");
        String err = checkCode(phone, f.getCode());
        if (err != null) return res(new LoginUpBean(), BAD, err);
        boolean created = u == null;
        if (created) u = s().newUser(phone, f.getName());
        err = applyForm(u, f);
        if (err != null) {
            if (created) s().users.remove(u);
            return res(new LoginUpBean(), BAD, err);
        }
        return loggedIn(r, u, "注册成功");
    }

    /** The logged-in plain user becomes a broker. */
    static RegistResultBean convert(Req r) {
        if (r.user == null) return noLogin(new RegistResultBean());
        if (!State.PLAIN.equals(r.user.authLevel)) return res(new RegistResultBean(), ROLE, "您已是经纪人");
        RegistBean f = form(r);
        if (empty(f.getName())) return res(new RegistResultBean(), BAD, "请输入真实姓名");
        String err = checkCode(r.user.phone, f.getCode());
        if (err != null) return res(new RegistResultBean(), BAD, err);
        err = applyForm(r.user, f);
        if (err != null) return res(new RegistResultBean(), BAD, err);
        return res(new RegistResultBean(), OK, "注册成功");
    }

    /**
     * app/broker/my is read as UserInfo and as BrokerMyBean: one JSON object carries the fields of
     * both (checkType as a number, which both read).
     */
    static Object my(Req r) {
        if (r.user == null) return noLogin(new UserInfo());
        User u = r.user;
        UserInfo info = new UserInfo();
        UserInfo.DataBean d = new UserInfo.DataBean();
        d.setName(u.name);
        d.setPhone(u.phone);
        d.setAvatar(u.avatar);
        d.setSex(u.sex);
        d.setBirthday(u.birthday);
        d.setAuthLevel(u.authLevel);
        d.setCheckType(u.checkType);
        d.setCheckDes(u.checkDes);
        Company c = s().company(u.companyId);
        if (c != null) {
            d.setCompanyId(String.valueOf(c.id));
            d.setCompanyName(c.name);
        }
        d.setBankName(u.bankName);
        d.setBankNum(u.bankNum);
        d.setCardFrontPath(u.cardFrontPath);
        d.setCardBehindPath(u.cardBehindPath);
        info.setData(d);
        res(info, OK, "成功");
        BrokerMyBean.DataBean m = new BrokerMyBean.DataBean();
        int recommended = 0, dealClients = 0, dealHouses = 0;
        for (Client cl : u.clients) {
            boolean dealt = false;
            for (Recommendation rec : cl.recommendations) {
                recommended++;
                if (rec.stateType >= 4) {
                    dealHouses++;
                    dealt = true;
                }
            }
            if (dealt) dealClients++;
        }
        m.setRecommendCount(String.valueOf(recommended));
        m.setDealCustomerCount(String.valueOf(dealClients));
        m.setDealHouseCount(String.valueOf(dealHouses));
        JsonObject o = BackendServer.GSON.toJsonTree(info).getAsJsonObject();
        JsonObject data = o.getAsJsonObject("data");
        for (Map.Entry<String, com.google.gson.JsonElement> e : BackendServer.GSON.toJsonTree(m).getAsJsonObject().entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
        return o;
    }

    static ChangeBaseToUrlBean upload(Req r) {
        ChangeBaseToUrlBean b = new ChangeBaseToUrlBean();
        String data = r.q.get("base64Data");
        if (empty(data)) return res(b, BAD, "图片为空");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return res(b, BAD, "图片格式错误");
        }
        if (bytes.length == 0) return res(b, BAD, "图片为空");
        String dir = empty(r.q("path")) ? "file" : r.q("path").replaceAll("[^A-Za-z0-9_-]", "");
        if (dir.isEmpty()) dir = "file";
        String key = "attach/" + dir + "/" + (s().nextId++) + ".png";
        s().files.put(key, bytes);
        ChangeBaseToUrlBean.DataBean d = new ChangeBaseToUrlBean.DataBean();
        d.setUrl(s().base + "/" + key);
        b.setData(d);
        return res(b, OK, "上传成功");
    }

    static BindingDeviceBean bindDevice(Req r) {
        if (r.user == null) return noLogin(new BindingDeviceBean());
        if (empty(r.q("deviceToken"))) return res(new BindingDeviceBean(), BAD, "设备号为空");
        r.user.deviceToken = r.q("deviceToken");
        r.user.osType = r.q("osType");
        return res(new BindingDeviceBean(), OK, "设备绑定成功");
    }

    /** Logout: the device token is dropped and the session ends. Without a session it is done already. */
    static OutBean logout(Req r) {
        if (r.user != null) {
            r.user.deviceToken = null;
            r.logout();
        }
        return res(new OutBean(), OK, "退出成功");
    }

    static PostCollectBean editProfile(Req r) {
        if (r.user == null) return noLogin(new PostCollectBean());
        String sex = r.q("sex"), name = r.q("name"), birthday = r.q("birthday"), avatar = r.q("avatar");
        if (sex != null && !sex.isEmpty() && !"0".equals(sex) && !"1".equals(sex)) {
            return res(new PostCollectBean(), BAD, "性别有误");
        }
        if (name != null && name.isEmpty()) return res(new PostCollectBean(), BAD, "姓名不能为空");
        if (birthday != null && !birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return res(new PostCollectBean(), BAD, "生日格式有误");
        }
        if (!empty(sex)) r.user.sex = sex;
        if (name != null) r.user.name = name;
        if (!empty(birthday)) r.user.birthday = birthday;
        if (!empty(avatar)) r.user.avatar = avatar;
        return res(new PostCollectBean(), OK, "修改成功");
    }

    static MyAouthResultBean authenticate(Req r) {
        if (r.user == null) return noLogin(new MyAouthResultBean());
        User u = r.user;
        if (State.PLAIN.equals(u.authLevel)) return res(new MyAouthResultBean(), ROLE, "请先注册成为经纪人");
        if (u.checkType == 2) return res(new MyAouthResultBean(), ROLE, "已认证通过");
        if (empty(r.q("cardFrontPath")) || empty(r.q("cardBehindPath"))) {
            return res(new MyAouthResultBean(), BAD, "请上传身份证照片");
        }
        if (empty(r.q("bankName")) || empty(r.q("bankNum"))) return res(new MyAouthResultBean(), BAD, "请填写银行卡信息");
        if (!r.q("bankNum").replace(" ", "").matches("\\d{12,19}")) return res(new MyAouthResultBean(), BAD, "银行卡号有误");
        u.cardFrontPath = r.q("cardFrontPath");
        u.cardBehindPath = r.q("cardBehindPath");
        u.bankName = r.q("bankName");
        u.bankNum = r.q("bankNum").replace(" ", "");
        u.checkType = 0;
        u.checkDes = "审核中";
        s().notice(u, "SH", "认证资料已提交", "您的认证资料已提交，请等待审核。");
        return res(new MyAouthResultBean(), OK, "提交成功，请等待审核");
    }

    // ---------------------------------------------------------------- collections

    static GetCollectBean ifCollect(Req r) {
        GetCollectBean b = new GetCollectBean();
        if (r.user == null) return noLogin(b);
        int id = r.qInt("propertyId", -1);
        if (s().property(id) == null) return res(b, MISSING, "楼盘不存在");
        b.setData(r.user.collections.contains(id));
        return res(b, OK, "成功");
    }

    /** type "1" collects, "0" removes. */
    static PostCollectBean collect(Req r) {
        if (r.user == null) return noLogin(new PostCollectBean());
        int id = r.qInt("propertyId", -1);
        if (s().property(id) == null) return res(new PostCollectBean(), MISSING, "楼盘不存在");
        List<Integer> c = r.user.collections;
        if ("0".equals(r.q("type"))) {
            c.remove(Integer.valueOf(id));
            return res(new PostCollectBean(), OK, "取消收藏成功");
        }
        if (!"1".equals(r.q("type"))) return res(new PostCollectBean(), BAD, "操作类型有误");
        if (c.contains(id)) return res(new PostCollectBean(), BAD, "已收藏");
        c.add(0, id);
        return res(new PostCollectBean(), OK, "收藏成功");
    }

    /** Without propertyId every collection is removed. */
    static CollectDeleteBean uncollect(Req r) {
        if (r.user == null) return noLogin(new CollectDeleteBean());
        String idStr = r.q("propertyId");
        if (empty(idStr)) {
            r.user.collections.clear();
            return res(new CollectDeleteBean(), OK, "已清空");
        }
        if (!r.user.collections.remove(Integer.valueOf(parseInt(idStr, -1)))) {
            return res(new CollectDeleteBean(), MISSING, "未收藏该楼盘");
        }
        return res(new CollectDeleteBean(), OK, "取消收藏成功");
    }

    static CollectionBean collectList(Req r) {
        CollectionBean b = new CollectionBean();
        if (r.user == null) return noLogin(b);
        List<BulidingBean.ListBean> list = new ArrayList<>();
        for (int id : r.user.collections) {
            Property p = s().property(id);
            if (p == null) continue;
            list.add(listBean(p));
        }
        b.setList(list);
        return res(b, OK, "成功");
    }

    // ---------------------------------------------------------------- advisers and company

    static ZhuangShuBuliding exclusiveList(Req r) {
        ZhuangShuBuliding b = new ZhuangShuBuliding();
        if (r.user == null) return noLogin(b);
        b.setList(s().exclusiveIds(r.user));
        return res(b, OK, "成功");
    }

    /** The adviser bound to the user for this property, if any (data null when none). */
    static ExclusiveuserBean exclusiveUser(Req r) {
        ExclusiveuserBean b = new ExclusiveuserBean();
        if (r.user == null) return noLogin(b);
        int id = r.qInt("propertyId", -1);
        if (s().property(id) == null) return res(b, MISSING, "楼盘不存在");
        for (int a : r.user.advisers) {
            Adviser ad = s().adviser(a);
            if (ad != null && ad.propertyId == id) {
                ExclusiveuserBean.DataBean d = new ExclusiveuserBean.DataBean();
                d.setCounselorId(String.valueOf(ad.id));
                d.setCounselor(ad.nickname);
                b.setData(d);
                break;
            }
        }
        return res(b, OK, "成功");
    }

    /** Advisers of a property (all advisers without propertyId). */
    static MyBuyerBean advisersOfProperty(Req r) {
        MyBuyerBean b = new MyBuyerBean();
        String pid = r.q("propertyId");
        if (!empty(pid) && s().property(parseInt(pid, -1)) == null) return res(b, MISSING, "楼盘不存在");
        List<Adviser> found = new ArrayList<>();
        for (Adviser a : s().advisers) if (empty(pid) || a.propertyId == parseInt(pid, -1)) found.add(a);
        int size = r.qInt("size", 10);
        List<MyBuyerBean.ListBean> list = new ArrayList<>();
        for (Adviser a : page(found, r.qInt("page", 1), size)) {
            MyBuyerBean.ListBean l = new MyBuyerBean.ListBean();
            l.setCounselorId(String.valueOf(a.id));
            l.setNickname(a.nickname);
            l.setAvatar(a.avatar);
            l.setPhone(a.phone);
            l.setPropertyName(s().property(a.propertyId).name);
            l.setDealCount(String.valueOf(a.dealCount));
            l.setAuthCode(a.authCode);
            list.add(l);
        }
        b.setList(list);
        b.setPages(pages(found.size(), size));
        return res(b, OK, "成功");
    }

    /** Binds the adviser with this code; the user becomes exclusive broker of the adviser's property. */
    static PostCollectBean bindAdviser(Req r) {
        if (r.user == null) return noLogin(new PostCollectBean());
        User u = r.user;
        if (!State.BROKER.equals(u.authLevel)) return res(new PostCollectBean(), ROLE, "仅经纪人可绑定顾问");
        Adviser a = empty(r.q("code")) ? null : s().adviserByCode(r.q("code"));
        if (a == null) return res(new PostCollectBean(), BAD, "顾问代码不存在");
        if (u.advisers.contains(a.id)) return res(new PostCollectBean(), BAD, "已绑定该顾问");
        for (int other : u.advisers) {
            if (s().adviser(other).propertyId == a.propertyId) {
                return res(new PostCollectBean(), BAD, "该楼盘已绑定顾问");
            }
        }
        u.advisers.add(a.id);
        s().notice(u, "TZ", "绑定顾问成功", "您已绑定" + s().property(a.propertyId).name + "置业顾问" + a.nickname + "。");
        return res(new PostCollectBean(), OK, "绑定成功");
    }

    static PostCollectBean unbindAdviser(Req r) {
        if (r.user == null) return noLogin(new PostCollectBean());
        int id = r.qInt("brokerUserId", -1);
        if (!r.user.advisers.remove(id)) return res(new PostCollectBean(), MISSING, "未绑定该顾问");
        Adviser a = s().adviser(id);
        s().notice(r.user, "JB", "解绑通知", "您已与置业顾问" + a.nickname + "解除绑定。");
        return res(new PostCollectBean(), OK, "解绑成功");
    }

    static WoGuwen myAdvisers(Req r) {
        WoGuwen b = new WoGuwen();
        if (r.user == null) return noLogin(b);
        List<Adviser> mine = new ArrayList<>();
        for (int id : r.user.advisers) mine.add(s().adviser(id));
        List<WoGuwen.ListBean> list = new ArrayList<>();
        for (Adviser a : page(mine, r.qInt("page", 1), r.qInt("size", 10))) {
            WoGuwen.ListBean l = new WoGuwen.ListBean();
            l.setBrokerUserId(String.valueOf(a.id));
            l.setNickname(a.nickname);
            l.setAvatar(a.avatar);
            l.setPhone(a.phone);
            l.setPropertyName(s().property(a.propertyId).name);
            l.setIsCounselor("true");
            list.add(l);
        }
        b.setList(list);
        return res(b, OK, "成功");
    }

    static BingBean bindCompany(Req r) {
        if (r.user == null) return noLogin(new BingBean());
        User u = r.user;
        if (State.PLAIN.equals(u.authLevel)) return res(new BingBean(), ROLE, "请先注册成为经纪人");
        if (u.companyId != null) return res(new BingBean(), BAD, "已绑定企业，请先解绑");
        Company c = empty(r.q("companyCode")) ? null : s().companyByCode(r.q("companyCode"));
        if (c == null) return res(new BingBean(), BAD, "企业编码不存在");
        u.companyId = c.id;
        u.authLevel = State.COMPANY_BROKER;
        s().notice(u, "TZ", "绑定企业成功", "您已绑定" + c.name + "。");
        return res(new BingBean(), OK, "绑定成功");
    }

    static PostCollectBean unbindCompany(Req r) {
        if (r.user == null) return noLogin(new PostCollectBean());
        User u = r.user;
        Company c = s().company(u.companyId);
        if (c == null) return res(new PostCollectBean(), MISSING, "未绑定企业");
        if (!empty(r.q("companyCode")) && !c.code.equalsIgnoreCase(r.q("companyCode"))) {
            return res(new PostCollectBean(), BAD, "企业编码不符");
        }
        u.companyId = null;
        u.authLevel = State.BROKER;
        s().notice(u, "JB", "解绑通知", "您已与" + c.name + "解除绑定。");
        return res(new PostCollectBean(), OK, "解绑成功");
    }

    static MyCompanyBean myCompany(Req r) {
        MyCompanyBean b = new MyCompanyBean();
        if (r.user == null) return noLogin(b);
        Company c = s().company(r.user.companyId);
        if (c == null) return res(b, MISSING, "未绑定企业");
        MyCompanyBean.DataBean d = new MyCompanyBean.DataBean();
        d.setCompanyCode(c.code);
        d.setCompanyName(c.name);
        d.setCompanyAddress(c.address);
        d.setCompanyImg(c.img);
        d.setPrincipalPhone(c.principalPhone);
        b.setData(d);
        return res(b, OK, "成功");
    }

    static HeZuoQiYeLoupBean companyProperties(Req r) {
        HeZuoQiYeLoupBean b = new HeZuoQiYeLoupBean();
        if (r.user == null) return noLogin(b);
        Company c = s().company(parseInt(r.q("companyId") == null ? "" : r.q("companyId"), -1));
        if (c == null) return res(b, MISSING, "企业不存在");
        b.setList(new ArrayList<>(c.propertyIds));
        return res(b, OK, "成功");
    }

    // ---------------------------------------------------------------- clients

    static TuiJSuccessBan recommend(Req r) {
        if (r.user == null) return noLogin(new TuiJSuccessBan());
        User u = r.user;
        if (State.PLAIN.equals(u.authLevel)) return res(new TuiJSuccessBan(), ROLE, "请先注册成为经纪人");
        TuijBean t;
        try {
            t = BackendServer.GSON.fromJson(r.body, TuijBean.class);
        } catch (JsonParseException e) {
            t = null;
        }
        if (t == null) return res(new TuiJSuccessBan(), BAD, "推荐信息为空");
        Property p = s().property(parseInt(t.getPropertyId() == null ? "" : t.getPropertyId(), -1));
        if (p == null) return res(new TuiJSuccessBan(), MISSING, "楼盘不存在");
        if (empty(t.getName())) return res(new TuiJSuccessBan(), BAD, "请输入客户姓名");
        String phone = t.getPhone() == null ? "" : t.getPhone().trim();
        if (!validPhone(phone)) return res(new TuiJSuccessBan(), BAD, "客户手机号格式不正确");
        Client client = null;
        for (Client c : u.clients) if (c.phone.equals(phone)) client = c;
        if (client != null) {
            for (Recommendation rec : client.recommendations) {
                if (rec.propertyId == p.id) return res(new TuiJSuccessBan(), BAD, "该客户已推荐过此楼盘");
            }
        }
        Adviser a = empty(t.getCounselorId()) ? null : s().adviser(parseInt(t.getCounselorId(), -1));
        if (!empty(t.getCounselorId()) && (a == null || a.propertyId != p.id)) {
            return res(new TuiJSuccessBan(), BAD, "置业顾问不属于该楼盘");
        }
        if (client == null) {
            client = new Client();
            client.id = s().nextId++;
            client.phone = phone;
            u.clients.add(client);
        }
        client.name = t.getName().trim();
        client.sex = "0".equals(t.getSex()) ? "0" : "1";
        Recommendation rec = new Recommendation();
        rec.id = s().nextId++;
        rec.propertyId = p.id;
        rec.createTime = State.now();
        rec.takeTime = t.getTakeTime();
        if (a != null) {
            rec.counselorId = String.valueOf(a.id);
            rec.counselor = a.nickname;
            rec.counselorPhone = a.phone;
        }
        rec.remark = t.getMessage() == null ? "" : t.getMessage();
        s().price(u, p, rec);
        client.recommendations.add(0, rec);
        s().notice(u, "TJ", "推荐成功", "您已向" + p.name + "推荐客户" + client.name + "，请等待审核。");
        return res(new TuiJSuccessBan(), OK, "推荐成功");
    }

    /** sorts "time" orders by the last recommendation, newest first; else by recommendation order. keyword matches name or phone. */
    static CustomerBean clients(Req r) {
        CustomerBean b = new CustomerBean();
        if (r.user == null) return noLogin(b);
        String kw = r.q("keyword");
        List<Client> found = new ArrayList<>();
        for (Client c : r.user.clients) {
            if (!empty(kw) && !c.name.contains(kw) && !c.phone.contains(kw)) continue;
            found.add(c);
        }
        if ("time".equals(r.q("sorts"))) {
            Collections.sort(found, (a, c) -> c.recommendations.get(0).createTime.compareTo(a.recommendations.get(0).createTime));
        }
        List<CustomerBean.ListBean> list = new ArrayList<>();
        for (Client c : page(found, r.qInt("page", 1), r.qInt("size", 10))) {
            CustomerBean.ListBean l = new CustomerBean.ListBean();
            l.setClientId(String.valueOf(c.id));
            l.setName(c.name);
            l.setPhone(c.phone);
            l.setSex(c.sex);
            list.add(l);
        }
        b.setList(list);
        return res(b, OK, "成功");
    }

    static CustomerDetailBean clientStatus(Req r) {
        CustomerDetailBean b = new CustomerDetailBean();
        if (r.user == null) return noLogin(b);
        Client client = null;
        for (Client c : r.user.clients) if (String.valueOf(c.id).equals(r.q("brokerClientId"))) client = c;
        if (client == null) return res(b, MISSING, "客户不存在");
        int size = r.qInt("size", 10);
        List<CustomerDetailBean.ListBean> list = new ArrayList<>();
        for (Recommendation rec : page(client.recommendations, r.qInt("page", 1), size)) {
            CustomerDetailBean.ListBean l = new CustomerDetailBean.ListBean();
            l.setPropertyName(s().property(rec.propertyId).name);
            l.setCreateTime(rec.createTime);
            l.setTime(rec.takeTime);
            l.setCounselor(rec.counselor == null ? "" : rec.counselor);
            l.setCounselorPhone(rec.counselorPhone == null ? "" : rec.counselorPhone);
            l.setRemark(rec.remark);
            l.setCheckType(rec.checkType);
            l.setCheckReason(rec.checkReason);
            l.setStateType(String.valueOf(rec.stateType));
            list.add(l);
        }
        b.setList(list);
        b.setPages(pages(client.recommendations.size(), size));
        return res(b, OK, "成功");
    }

    // ---------------------------------------------------------------- notices

    /** XX system notices; TZ every notice of the user; TJ, CJ, WX, SH, JB one kind. */
    static NoticeBean notices(Req r) {
        NoticeBean b = new NoticeBean();
        if (r.user == null) return noLogin(b);
        String type = empty(r.q("type")) ? "TZ" : r.q("type");
        List<Notice> found = new ArrayList<>();
        if ("XX".equals(type)) {
            found.addAll(s().systemNotices);
        } else {
            for (Notice n : r.user.notices) if ("TZ".equals(type) || type.equals(n.type)) found.add(n);
        }
        int size = r.qInt("size", 10);
        List<NoticeBean.ListBean> list = new ArrayList<>();
        for (Notice n : page(found, r.qInt("page", 1), size)) {
            NoticeBean.ListBean l = new NoticeBean.ListBean();
            l.setTitle(n.title);
            l.setContent(n.content);
            l.setCreateTime(n.createTime);
            list.add(l);
        }
        b.setList(list);
        b.setPages(pages(found.size(), size));
        return res(b, OK, "成功");
    }

    // ---------------------------------------------------------------- commissions

    static final String[] STATES = {"", "已推荐", "已到访", "已认购", "已签约", "已结佣"};

    static String money(double v) {
        return new DecimalFormat("0.00").format(v);
    }

    /**
     * Commission entries grouped by day, newest first. settled true: paid ones (state 5), false:
     * pending ones (valid or under review, state below 5), null: both. company: every broker of the
     * user's company, else the user's own. Each group bean has createTime and commissionList.
     */
    static <T> T commissions(Req r, Boolean settled, boolean company, T bean) {
        if (r.user == null) return noLogin(bean);
        List<User> whose = new ArrayList<>();
        if (company) {
            Company c = s().company(r.user.companyId);
            if (c == null) return res(bean, MISSING, "未绑定企业");
            for (User u : s().users) if (c.id == (u.companyId == null ? -1 : u.companyId)) whose.add(u);
        } else {
            whose.add(r.user);
        }
        Map<String, List<Map<String, String>>> days = new LinkedHashMap<>();
        List<Object[]> entries = new ArrayList<>();
        for (User u : whose) {
            for (Client cl : u.clients) {
                for (Recommendation rec : cl.recommendations) {
                    if ("1".equals(rec.checkType)) continue;
                    boolean paid = rec.stateType >= 5;
                    if (settled != null && settled != paid) continue;
                    String time = paid && rec.settleTime != null ? rec.settleTime : rec.createTime;
                    Map<String, String> e = new LinkedHashMap<>();
                    e.put("status", STATES[Math.max(1, Math.min(5, rec.stateType))]);
                    e.put("clientName", cl.name);
                    e.put("propertyName", s().property(rec.propertyId).name);
                    e.put("brokerType", company ? u.name + "·" + rec.brokerType : rec.brokerType);
                    e.put("commission", money(rec.commission));
                    entries.add(new Object[]{time, e});
                }
            }
        }
        Collections.sort(entries, (a, b) -> ((String) b[0]).compareTo((String) a[0]));
        for (Object[] e : entries) {
            String day = ((String) e[0]).substring(0, 10);
            if (!days.containsKey(day)) days.put(day, new ArrayList<Map<String, String>>());
            @SuppressWarnings("unchecked") Map<String, String> m = (Map<String, String>) e[1];
            days.get(day).add(m);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> d : days.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("createTime", d.getKey());
            g.put("commissionList", d.getValue());
            groups.add(g);
        }
        int size = r.qInt("size", 10);
        // the bean's own list type, reached through its JSON form
        JsonObject o = BackendServer.GSON.toJsonTree(res(bean, OK, "成功")).getAsJsonObject();
        o.add("list", BackendServer.GSON.toJsonTree(page(groups, r.qInt("page", 1), size)));
        o.addProperty("pages", pages(groups.size(), size));
        @SuppressWarnings("unchecked") T filled = (T) BackendServer.GSON.fromJson(o, bean.getClass());
        return filled;
    }

    static AllYongjingBean totalCommission(Req r) {
        AllYongjingBean b = new AllYongjingBean();
        if (r.user == null) return noLogin(b);
        double sum = 0;
        for (Client cl : r.user.clients) {
            for (Recommendation rec : cl.recommendations) {
                if (rec.stateType >= 5 && !"1".equals(rec.checkType)) sum += rec.commission;
            }
        }
        b.setData(money(sum));
        return res(b, OK, "成功");
    }
}
