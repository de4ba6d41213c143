#!/usr/bin/env python3
"""Finds which source files compile together, for the left-out list.

  tools/fit.py [--out DIR] [--write] [--keep FILE]
    Compiles src/main/java + stubs/java (all files, or all but those in --keep), then drops every
    file with a compile error and compiles again, until the rest compiles. Prints each round's
    errors to DIR/errors-N.txt (DIR defaults to target-fit) and the files dropped.
    --write: rewrites left-out.txt with the dropped files (keeping the reasons already written).
"""
import argparse, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ERR = re.compile(r"^\[ERROR\] (/\S+?/staged-src/(\S+?\.(?:kt|java)))(?::| )")


def sources():
    out = []
    for rel in ("src/main/java", "stubs/java"):
        base = os.path.join(ROOT, rel)
        for d, _, files in os.walk(base):
            for f in files:
                if f.endswith((".java", ".kt")):
                    out.append(os.path.relpath(os.path.join(d, f), ROOT))
    return sorted(out)


def compile_once(out, left, n):
    listfile = os.path.join(ROOT, out + "-left-out.txt")
    with open(listfile, "w") as f:
        f.write("\n".join(sorted(left)) + "\n")
    # classes of an earlier round must not stand in for files that are now left out
    shutil.rmtree(os.path.join(ROOT, "app", out, "classes"), ignore_errors=True)
    r = subprocess.run(["mvn", "-o", "-B", "compile", "-Dout=" + out, "-Dleft.out=" + listfile],
                       cwd=ROOT, capture_output=True, text=True)
    log = r.stdout + r.stderr
    os.makedirs(os.path.join(ROOT, "app", out), exist_ok=True)
    with open(os.path.join(ROOT, "app", out, "errors-%d.txt" % n), "w") as f:
        f.write("\n".join(l for l in log.splitlines() if l.startswith("[ERROR]")))
    bad = set()
    for line in log.splitlines():
        m = ERR.match(line)
        if m:
            bad.add(os.path.relpath(os.path.realpath(m.group(1)), ROOT))
    return r.returncode == 0, bad, log


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--out", default="target-fit")
    ap.add_argument("--write", action="store_true")
    ap.add_argument("--keep")
    a = ap.parse_args()
    left = set()
    if a.keep:
        left = {l.split()[0] for l in open(a.keep) if l.strip() and not l.startswith("#")}
    n = 0
    while True:
        n += 1
        ok, bad, log = compile_once(a.out, left, n)
        print("round %d: %d left out, %d failing" % (n, len(left), len(bad)), flush=True)
        if ok:
            break
        if not bad:
            sys.stderr.write(log[-4000:])
            sys.exit(1)
        left |= bad
    allsrc = sources()
    print("compiles: %d of %d files" % (len(allsrc) - len(left & set(allsrc)), len(allsrc)))
    if a.write:
        path = os.path.join(ROOT, "left-out.txt")
        old = [l.rstrip("\n") for l in open(path)]
        head = [l for l in old if l.startswith("#")]
        reasons = {l.split()[0]: l for l in old if l.strip() and not l.startswith("#")}
        with open(path, "w") as f:
            f.write("\n".join(head + [reasons.get(p, p) for p in sorted(left & set(allsrc))]) + "\n")


if __name__ == "__main__":
    main()
