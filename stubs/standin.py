#!/usr/bin/env python3
"""Plain stand-in for the five outside services that this library's clients call; it is not any of
those services, only enough of each for the clients to run against it.

Start: python3 stubs/standin.py PORT   (serves on 127.0.0.1:PORT)
  /anubis-webapi/...                      delivery orders and chain stores
  /oauth/oauth, /printer/..., /print/...  cloud printers
  /oauth2.0/authorize, /token, /me        QQ sign-in
  /pay/unifiedorder                       WeChat Pay unified order (no order is ever paid)
  /gettoken and any other path            DingTalk (with access_token)
The credentials it accepts are read from the environment when it starts (CONFIG below).
Everything it keeps lives in memory.
"""
import hashlib
import json
import os
import secrets
import sys
import time
import uuid
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote_plus, unquote_plus, urlsplit

CONFIG = {k: os.environ.get(k, v) for k, v in {
    "ANUBIS_APP_ID": "anubis-app", "ANUBIS_SECRET_KEY": "anubis-secret",
    "YLY_CLIENT_ID": "yly-client", "YLY_CLIENT_SECRET": "yly-secret",
    "QQ_APP_ID": "qq-app", "QQ_APP_KEY": "qq-key",
    "WX_PAY_KEY": "wx-pay-key",
    "DINGTALK_APP_KEY": "ding-key", "DINGTALK_APP_SECRET": "ding-secret"}.items()}

anubis_tokens, orders, stores = {}, {}, {}
yly_tokens, printers = set(), {}
qq_codes, qq_tokens = set(), {}
ding_tokens = set()


def md5(text):
    return hashlib.md5(text.encode()).hexdigest()


def now_ms():
    return int(time.time() * 1000)


def java_url_encode(text):
    """URL-encoding as java.net.URLEncoder does it (space as +, * kept, ~ encoded)."""
    return quote_plus(text, safe="*").replace("~", "%7E")


# ---------- delivery (Anubis) ----------

def anubis_ok(data=None):
    return {"code": 200, "msg": "success", "data": data}


def anubis_error(code, msg):
    return {"code": code, "msg": msg, "data": None}


def anubis(path, query, body):
    if path == "get_access_token":
        seed = "app_id=%s&salt=%s&secret_key=%s" % (query.get("app_id"), query.get("salt"),
                                                     CONFIG["ANUBIS_SECRET_KEY"])
        if query.get("app_id") != CONFIG["ANUBIS_APP_ID"] or query.get("signature") != md5(java_url_encode(seed)):
            return anubis_error(40004, "signature error")
        token, expire = secrets.token_hex(16), now_ms() + 12 * 3600 * 1000
        anubis_tokens[token] = expire
        return anubis_ok({"access_token": token, "expire_time": expire})

    req = json.loads(body or "{}")
    data = req.get("data", "")
    signed = any(md5("app_id=%s&access_token=%s&data=%s&salt=%s" % (req.get("app_id"), token, data, req.get("salt")))
                 == req.get("signature") for token, expire in anubis_tokens.items() if expire >= now_ms())
    if req.get("app_id") != CONFIG["ANUBIS_APP_ID"] or not signed:
        return anubis_error(40005, "signature or access token error")
    data = json.loads(unquote_plus(data))

    if path in ("v2/chain_store", "v2/chain_store/update", "v2/chain_store/query", "v2/chain_store/delivery/query"):
        codes = data.get("chain_store_code")
        codes = codes if isinstance(codes, list) else [codes]
        if path == "v2/chain_store":
            stores[codes[0]] = data
            return anubis_ok()
        if not all(code in stores for code in codes):
            return anubis_error(40012, "chain store not found")
        if path == "v2/chain_store/update":
            stores[codes[0]].update(data)
        return anubis_ok([stores[code] for code in codes] if path == "v2/chain_store/query" else None)

    code = data.get("partner_order_code")
    if path == "v2/order":
        orders[code] = {"transport": data.get("transport_info") or {}, "log": []}
        set_status(orders[code], 10)
        return anubis_ok()
    order = orders.get(code)
    if order is None:
        return anubis_error(40013, "order not found")
    if path == "v2/order/cancel":
        set_status(order, -10)
        return anubis_ok()
    if path == "v2/order/query":
        return anubis_ok({"order_status": order["status"], "event_log_details": order["log"]})
    if path == "v2/order/complaint":
        return anubis_ok(data)
    if path == "v2/order/carrier":
        transport = order["transport"]
        return anubis_ok({"carrier_name": "stand-in carrier", "carrier_phone": "13800000000",
                          "longitude": transport.get("transport_longitude"),
                          "latitude": transport.get("transport_latitude")})
    return anubis_error(40400, "unknown path")


def set_status(order, status):
    order["status"] = status
    order["log"].append({"order_status": status, "occur_time": now_ms()})


# ---------- cloud printers ----------

def yly_answer(error, description, body=None):
    return {"error": str(error), "error_description": description, "body": body}


def yilianyun(path, form):
    if form.get("client_id") != CONFIG["YLY_CLIENT_ID"] or \
            form.get("sign") != md5("%s%s%s" % (form.get("client_id"), form.get("timestamp"),
                                                 CONFIG["YLY_CLIENT_SECRET"])):
        return yly_answer(4, "sign error")
    if path == "oauth/oauth":
        if form.get("grant_type") != "client_credentials":
            return yly_answer(3, "grant_type error")
        token = secrets.token_hex(16)
        yly_tokens.add(token)
        return yly_answer(0, "success", {"access_token": token, "refresh_token": secrets.token_hex(16),
                                         "expires_in": 2592000})
    if form.get("access_token") not in yly_tokens:
        return yly_answer(18, "access_token error")
    machine = form.get("machine_code")
    if path == "printer/addprinter":
        printers[machine] = form.get("msign")
        return yly_answer(0, "success")
    if machine not in printers:
        return yly_answer(8, "printer not found")
    if path == "printer/deleteprinter":
        del printers[machine]
        return yly_answer(0, "success")
    if path == "print/index":
        return yly_answer(0, "success", {"id": str(uuid.uuid4().int % 10 ** 9), "origin_id": form.get("origin_id")})
    if path in ("printer/getorder", "printer/btnprint"):
        return yly_answer(0, "success", form.get("response_type"))
    if path in ("printer/cancelone", "printer/cancelall"):
        return yly_answer(0, "success")
    return yly_answer(404, "unknown path")


# ---------- QQ sign-in ----------

def qq_error(code, description):
    return 200, 'callback( {"error":%d,"error_description":"%s"} );' % (code, description), None


def qq(path, query):
    if path == "authorize":
        if query.get("client_id") != CONFIG["QQ_APP_ID"] or query.get("response_type") != "code":
            return qq_error(100008, "client id is illegal")
        code = secrets.token_hex(16)
        qq_codes.add(code)
        uri = query.get("redirect_uri", "")
        location = "%s%scode=%s&state=%s" % (uri, "&" if "?" in uri else "?", code, quote_plus(query.get("state", "")))
        return 302, "", location
    if path == "token":
        if query.get("client_id") != CONFIG["QQ_APP_ID"] or query.get("client_secret") != CONFIG["QQ_APP_KEY"]:
            return qq_error(100014, "client secret is illegal")
        if query.get("code") not in qq_codes:
            return qq_error(100019, "code to access token error")
        qq_codes.discard(query.get("code"))
        token = secrets.token_hex(16)
        qq_tokens[token] = secrets.token_hex(16).upper()
        return 200, "access_token=%s&expires_in=7776000&refresh_token=%s" % (token, secrets.token_hex(16)), None
    if path == "me" and query.get("access_token") in qq_tokens:
        return 200, 'callback( {"client_id":"%s","openid":"%s"} );' % (
            CONFIG["QQ_APP_ID"], qq_tokens[query["access_token"]]), None
    return qq_error(100016, "access token check failed")


# ---------- WeChat Pay ----------

def wx_sign(fields):
    seed = "".join("%s=%s&" % (k, v) for k, v in sorted(fields.items()) if v and k != "sign")
    return md5(seed + "key=" + CONFIG["WX_PAY_KEY"]).upper()


def wx_xml(fields):
    root = ET.Element("xml")
    for k, v in fields.items():
        ET.SubElement(root, k).text = v
    return ET.tostring(root, encoding="unicode")


def wx_unified_order(body):
    try:
        order = {child.tag: child.text or "" for child in ET.fromstring(body)}
    except ET.ParseError:
        return wx_xml({"return_code": "FAIL", "return_msg": "XML format error"})
    required = ["appid", "mch_id", "nonce_str", "sign", "body", "out_trade_no", "total_fee", "spbill_create_ip",
                "notify_url", "trade_type"] + {"NATIVE": ["product_id"], "JSAPI": ["openid"]}.get(
                    order.get("trade_type"), [])
    missing = [name for name in required if not order.get(name)]
    answer = {"return_code": "SUCCESS", "return_msg": "OK", "appid": order.get("appid", ""),
              "mch_id": order.get("mch_id", ""), "nonce_str": secrets.token_hex(16)}
    if missing:
        answer.update(result_code="FAIL", err_code="PARAM_ERROR", err_code_des="missing field " + missing[0])
    elif order["sign"] != wx_sign(order):
        answer.update(result_code="FAIL", err_code="SIGNERROR", err_code_des="sign error")
    else:
        answer.update(result_code="SUCCESS", trade_type=order["trade_type"], prepay_id="wx" + secrets.token_hex(14))
        if order["trade_type"] == "NATIVE":
            answer["code_url"] = "weixin://wxpay/bizpayurl?pr=" + secrets.token_hex(4)
    answer["sign"] = wx_sign(answer)
    return wx_xml(answer)


# ---------- DingTalk ----------

def dingtalk(path, query, body):
    if path == "/gettoken":
        if query.get("appkey") != CONFIG["DINGTALK_APP_KEY"] or query.get("appsecret") != CONFIG["DINGTALK_APP_SECRET"]:
            return {"errcode": 40089, "errmsg": "invalid appkey or appsecret"}
        token = secrets.token_hex(16)
        ding_tokens.add(token)
        return {"errcode": 0, "errmsg": "ok", "access_token": token, "expires_in": 7200}
    if query.get("access_token") not in ding_tokens:
        return {"errcode": 40014, "errmsg": "invalid access_token"}
    return {"errcode": 0, "errmsg": "ok", "echo": body}


# ---------- HTTP ----------

class Handler(BaseHTTPRequestHandler):

    def handle_any(self):
        url = urlsplit(self.path)
        path = url.path
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length).decode() if length else ""

        if path.startswith("/anubis-webapi/"):
            self.send_json(anubis(path[len("/anubis-webapi/"):], query, body))
        elif path == "/oauth/oauth" or path.startswith(("/printer/", "/print/")):
            self.send_json(yilianyun(path[1:], {k: v[0] for k, v in parse_qs(body).items()}))
        elif path.startswith("/oauth2.0/"):
            status, text, location = qq(path[len("/oauth2.0/"):], query)
            self.send(status, text, "text/plain", location)
        elif path == "/pay/unifiedorder":
            self.send(200, wx_unified_order(body), "text/xml")
        else:
            self.send_json(dingtalk(path, query, body))

    do_GET = do_POST = handle_any

    def send_json(self, value):
        self.send(200, json.dumps(value, ensure_ascii=False), "application/json")

    def send(self, status, text, content_type, location=None):
        data = text.encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        if location:
            self.send_header("Location", location)
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("stand-in listening on http://127.0.0.1:%d/" % server.server_port, flush=True)
    server.serve_forever()
