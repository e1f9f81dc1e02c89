#!/usr/bin/env python3
"""Build step (initialize): copies src/main/java less the files named in the exclusion list into
the folder that the compilers read, and removes from it what is no longer selected.
(Ant's sync reads '$$' in an excludes file as '$', which misses names such as A$$Lambda.java.)
Usage: select_sources.py SRC EXCLUDES DEST
"""
import os, shutil, sys

src, excludes, dest = sys.argv[1:4]
excluded = set()
if os.path.exists(excludes):
    excluded = {l.strip() for l in open(excludes, encoding='utf-8') if l.strip() and not l.startswith('#')}
wanted = set()
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in excluded:
            continue
        wanted.add(rel)
        s, d = os.path.join(src, rel), os.path.join(dest, rel)
        st = os.stat(s)
        if not os.path.exists(d) or os.stat(d).st_mtime_ns != st.st_mtime_ns or os.stat(d).st_size != st.st_size:
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
for root, dirs, files in os.walk(dest, topdown=False):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), dest)
        if rel not in wanted:
            os.remove(os.path.join(root, f))
    if root != dest and not os.listdir(root):
        os.rmdir(root)
