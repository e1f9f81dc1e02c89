#!/usr/bin/env python3
"""The bring-in: takes out of build-excluded.txt every file that has no error of its own in the
last scan (target/scan/errors.tsv), builds, puts back what fails and what then fails through it,
and repeats until the build is green. A file that was in the build at the start never goes back:
while a brought-in file still fails, the built files' errors are taken to come through it.

A file whose only errors say that its class stands twice (redeclaration, duplicate class) counts
as clean: of the files that declare one class, the first by path builds and the others go back. A listed
file that declares a class which a file in the build already declares stays out (a second copy).
Usage: python3 tools/bringin.py [--init | --resume]
(--init: start from every file of the tree; --resume: go on from the list as it stands)
"""
import os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
LIST = os.path.join(BASE, 'build-excluded.txt')
SELECTED = os.path.join(TARGET, 'selected-src')
KOTLIN_ERROR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.kt):(\d+):(\d+) (.*)$')
JAVAC_ERROR = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')
DECLARATION = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|value|final|'
                         r'inline|static|strictfp)\s+)*(?:class|interface|object|enum|record|@interface)\s+([A-Za-z_]\w*)', re.M)
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
TWICE = re.compile(r'^(Redeclaration|Conflicting overloads|duplicate class|Duplicate JVM class name)', re.I)


def tree_files():
    out = []
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.kt', '.java')):
                out.append(os.path.relpath(os.path.join(root, f), SRC))
    return sorted(out)


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}


def write_list(excluded):
    with open(LIST, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(excluded)))


def declared(rel):
    """Full names of the top-level classes that a file declares."""
    text = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
    m = PACKAGE.search(text)
    return {(m.group(1) if m else '') + '.' + name for name in DECLARATION.findall(text)}


def scan_errors():
    by_file = {}
    path = os.path.join(TARGET, 'scan', 'errors.tsv')
    for line in open(path, encoding='utf-8'):
        f, _, _, msg = line.rstrip('\n').split('\t', 3)
        by_file.setdefault(f, []).append(msg)
    return by_file


def build():
    log = os.path.join(TARGET, 'bringin.log')
    with open(log, 'w') as f:
        r = subprocess.run(['mvn', '-B', 'compile'], cwd=BASE, stdout=f, stderr=subprocess.STDOUT)
    failed, twice = {}, {}
    for line in open(log, encoding='utf-8', errors='replace'):
        line = line.rstrip('\n')
        m = KOTLIN_ERROR.match(line) or JAVAC_ERROR.match(line)
        if not m:
            continue
        path = m.group(1)
        if not path.startswith(SELECTED + '/'):
            continue
        rel = path[len(SELECTED) + 1:]
        msg = m.group(4)
        (twice if TWICE.match(msg) else failed).setdefault(rel, []).append(msg)
    return r.returncode == 0, failed, twice, log


def main():
    everything = tree_files()
    excluded = set(everything) if '--init' in sys.argv else read_list()
    errors = scan_errors()
    own = {f for f, msgs in errors.items() if any(not TWICE.match(m) for m in msgs)}
    if '--resume' not in sys.argv:
        in_build = set().union(*(declared(f) for f in set(everything) - excluded)) if '--init' not in sys.argv else set()
        excluded = {f for f in excluded if f in set(everything) and (f in own or declared(f) & in_build)}
    built = set(everything) - read_list() if '--init' not in sys.argv else set()
    round_ = 0
    while True:
        round_ += 1
        write_list(excluded)
        print(f'round {round_}: {len(everything) - len(excluded)} files in the build, {len(excluded)} out', flush=True)
        ok, failed, twice, log = build()
        if ok:
            print('build green')
            return 0
        back = set(failed)
        # of the files that declare one class twice, keep the first by path
        for rel, msgs in twice.items():
            if rel in back:
                continue
            names = [re.sub(r'^\W*\w+\W*', '', m) for m in msgs]
            rivals = [r for r, ms in twice.items() if r != rel and set(re.sub(r'^\W*\w+\W*', '', m) for m in ms) & set(names)]
            if any(r < rel and r not in back for r in rivals) or not rivals:
                back.add(rel)
        back -= built
        if not back - excluded:
            sys.exit(f'build failed with no file to put back: see {log}')
        print(f'  putting back {len(back)} files', flush=True)
        excluded |= back


if __name__ == '__main__':
    sys.exit(main())
