/*
 * Each constant bundles the title and agreement URL shown for one carrier's sign-in terms, kept in
 * public, non-final fields that callers read directly.
 */
package login.carrier;

public enum  CarrierAgreement {
    CU("联通统一认证服务条款","https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true","认证服务由联通统一认证提供"),
    CT("天翼账号服务与隐私协议","https://e.189.cn/sdk/agreement/detail.do?hidetop=true","天翼账号提供认证服务"),
    CM("中国移动认证服务条款","https://wap.cmpassport.com/resources/html/contract.html","中国移动提供认证服务 ");

    CarrierAgreement(String title,String url,String tips){
        this.title = title;
        this.url = url;
    }

    public String title;
    public String url;

}
