#!/usr/bin/env python3
"""Recomputes the pom's list of source files left out of the build (between EXCLUDES-BEGIN and EXCLUDES-END).

Run from the project root after `mvn generate-sources` (it needs target/classes, the unzipped AARs, and
target/generated-sources/r). It compiles src/main/java and stubs/ with javac, drops every file that has an
error, and repeats until the rest compiles: a file that uses a dropped file is dropped too.
"""
import os, re, subprocess, sys, tempfile

ROOTS = ["src/main/java", "stubs"]

# Class names that stand twice (shared/gaps/duplicate-names.txt): only the main copy (ui/, views/, bean/) is built;
# the older copy, with its generated _ViewBinding files, is always left out. Older callers are pointed at the main
# copy where it fits; the others fail to compile against it and are left out below.
OLDER_COPIES = [
    "health/adapter/HealthBasicDataAdapter.java",
    "health/ui/activity/BodyOfDataActivity.java",
    "health/ui/fragment/BodyOfDataFragment.java",
    "house/adapter/HouseAdapter.java",
    "market/adapter/MarketEditOrderGoodsAdapter.java",
    "market/adapter/MarketOrderAdapter.java",
    "market/adapter/MarketOrderGoodsAdapter.java",
    "market/adapter/ShoppingCarAdapter.java",
    "market/adapter/TraceListAdapter.java",
    "market/interfaces/MarketOrderOperationListener.java",
    "market/model/MarketProductModel.java",
    "market/presenter/MarketOrderPresenter.java",
    "market/ui/fragment/MarketOrderFragment.java",
    "mine/adapter/MyAddressAdapter.java",
    "mine/ui/activity/MyAddressActivity.java",
    "mine/ui/activity/PersonInfoActivity.java",
    "mine/ui/fragment/MineFragment.java",
    "weight/MarketBuyPopWindows.java",
    "weight/PayPopWindows.java",
]


def older_copies(files):
    base = "src/main/java/com/garrolia/wisdomFarm/"
    out = set()
    for p in OLDER_COPIES:
        stem = base + p[:-len(".java")]
        out |= {f for f in files if f == stem + ".java" or (f.startswith(stem + "_") or f.startswith(stem + "$"))
                and f.endswith("_ViewBinding.java")}
    return out


def classpath():
    out = subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=/dev/stdout", "-Dstyle.color=never"],
                         capture_output=True, text=True).stdout.strip().splitlines()
    jars = [re.sub(r"\x1b\[[0-9;]*m", "", p) for p in ":".join(out).split(":")]
    jars = [p for p in jars if p.endswith(".jar")]
    return ":".join(["target/classes"] + jars)


def main():
    cp = classpath()
    rgen = [os.path.join(d, f) for d, _, fs in os.walk("target/generated-sources/r") for f in fs if f.endswith(".java")]
    rout = tempfile.mkdtemp()
    subprocess.run(["javac", "-nowarn", "-d", rout] + rgen, check=True, capture_output=True)
    files = sorted(os.path.join(d, f) for r in ROOTS for d, _, fs in os.walk(r) for f in fs if f.endswith(".java"))
    left_out = older_copies(files)
    while True:
        keep = [f for f in files if f not in left_out]
        with tempfile.NamedTemporaryFile("w", delete=False) as lst:
            lst.write("\n".join(keep))
        res = subprocess.run(["javac", "-nowarn", "-proc:none", "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW",
                              "-implicit:none", "-sourcepath", "", "-d", tempfile.mkdtemp(),
                              "-cp", rout + ":" + cp, "@" + lst.name], capture_output=True, text=True)
        bad = {m for m in re.findall(r"^(\S+\.java):\d+: error", res.stdout + res.stderr, re.M)}
        if res.returncode == 0:
            break
        if not bad:
            sys.exit(res.stdout + res.stderr)
        left_out |= bad
        print(f"left out {len(left_out)}", file=sys.stderr)
    rel = sorted(re.sub(r"^(src/main/java|stubs)/", "", f) for f in left_out)
    pom = open("pom.xml").read()
    block = "".join(f"            <exclude>{p}</exclude>\n" for p in rel)
    pom = re.sub(r"(<!-- EXCLUDES-BEGIN -->\n).*?(\s*<!-- EXCLUDES-END -->)", lambda m: m.group(1) + block.rstrip("\n") + m.group(2),
                 pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print(f"{len(rel)} of {len(files)} files left out")


if __name__ == "__main__":
    main()
