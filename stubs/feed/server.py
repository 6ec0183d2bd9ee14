"""Stand-in for the maker's apps feed (tools.php): serves apps.json and the placeholder icons
beside this file on 127.0.0.1. Usage: python3 server.py [port] (default 8088)."""
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
ICON = re.compile(r"^/icons/([A-Za-z0-9_-]+)\.png$")


class Handler(BaseHTTPRequestHandler):
    def send_file(self, path, content_type):
        with open(path, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        # The request body (form fields) is read and ignored.
        self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if self.path == "/tools.php":
            self.send_file(os.path.join(HERE, "apps.json"), "application/json")
        else:
            self.send_error(404)

    def do_GET(self):
        m = ICON.match(self.path)
        path = m and os.path.join(HERE, "icons", m.group(1) + ".png")
        if path and os.path.isfile(path):
            self.send_file(path, "image/png")
        else:
            self.send_error(404)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8088
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
